/*
 * Finds the back text, phone button and to-login text in AccountKitLoginActivity's layout and
 * attaches one debounced listener to each, all forwarding to onViewClicked. unbind later detaches
 * them in the same order and clears the stored views and the target.
 */
package com.wang.GOTunai.login.accountKit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class AccountKitLoginActivity_ViewBinding<T extends AccountKitLoginActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View phoneLoginView;

  private View toLoginView;

  @UiThread
  public AccountKitLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names onViewClicked as the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AccountKitBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new AccountKitPhoneLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onViewClicked'");
    toLoginView = view;
    view.setOnClickListener(new AccountKitToLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target last marks the binding as used up, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;

    this.target = null;
  }
}
