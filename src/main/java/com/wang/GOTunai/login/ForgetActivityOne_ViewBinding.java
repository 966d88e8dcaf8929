/*
 * Finds the back text and the two password options in ForgetActivityOne's layout and gives each a
 * debounced listener that calls onViewClicked. It keeps the views so that unbind can later detach
 * those listeners and release the views.
 */
package com.wang.GOTunai.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class ForgetActivityOne_ViewBinding<T extends ForgetActivityOne> implements Unbinder {
  protected T target;

  private View backView;

  private View loginPwdView;

  private View tradPwdView;

  @UiThread
  public ForgetActivityOne_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout lacks this id, and the message names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ForgetOneBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_login_pwd, "method 'onViewClicked'");
    loginPwdView = view;
    view.setOnClickListener(new ForgetOneLoginPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_trad_pwd, "method 'onViewClicked'");
    tradPwdView = view;
    view.setOnClickListener(new ForgetOneTradPwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared last, so a second unbind call fails here instead of reaching the views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
    tradPwdView.setOnClickListener(null);
    tradPwdView = null;

    this.target = null;
  }
}
