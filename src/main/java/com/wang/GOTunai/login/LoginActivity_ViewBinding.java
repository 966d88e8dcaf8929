/*
 * Binds LoginActivity's views by id into its fields. It attaches debounced listeners to the login,
 * register, forgot-password and checkcode views, and all of them forward to the activity's
 * onViewClicked. unbind nulls every bound field and detaches those four listeners. The constructor
 * must run on the inflated layout before the activity touches its fields, and unbind may run only
 * once.
 */
package com.wang.GOTunai.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.RoundImageView;
import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and a later unbind then throws.
   */
  protected T target;

  /**
   * These four views are kept only so unbind can clear their click listeners after the activity's
   * fields are nulled.
   */
  private View loginView;

  private View registerView;

  private View forgetPwdView;

  private View checkcodeView;

  /**
   * Every lookup is required: a missing id throws at bind time, and the message names the field
   * and, for click views, onViewClicked.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'etInputAccount'", EditText.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'etInputPassword'", EditText.class);
    target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", CheckBox.class);
    target.llCheckcode = Utils.findRequiredViewAsType(source, R.id.ll_checkcode, "field 'llCheckcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", DButton.class);
    loginView = view;
    // Each clickable view first becomes a typed field through castView and then gets its own
    // listener. All four listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", DTextView.class);
    registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", DTextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new LoginForgetClickListener(this, target));
    target.etInputCheckcode = Utils.findRequiredViewAsType(source, R.id.et_input_checkcode, "field 'etInputCheckcode'", EditText.class);
    target.llIdentifyCode = Utils.findRequiredViewAsType(source, R.id.ll_identify_code, "field 'llIdentifyCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_checkcode, "field 'ivCheckcode' and method 'onViewClicked'");
    target.ivCheckcode = Utils.castView(view, R.id.iv_checkcode, "field 'ivCheckcode'", RoundImageView.class);
    checkcodeView = view;
    view.setOnClickListener(new LoginCheckcodeClickListener(this, target));
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvCanUseCount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_count, "field 'tvCanUseCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated call, since the saved click views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputAccount = null;
    target.etInputPassword = null;
    target.ivPwdVisible = null;
    target.llCheckcode = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPwd = null;
    target.etInputCheckcode = null;
    target.llIdentifyCode = null;
    target.ivCheckcode = null;
    target.tvBack = null;
    target.tvCanUseCount = null;

    // Detaching the listeners drops the views' references to the listeners, which hold the
    // activity.
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    checkcodeView.setOnClickListener(null);
    checkcodeView = null;

    this.target = null;
  }
}
