/*
 * Binds ForgetActivityTwo's views by id into its fields. It hooks the checkcode and next buttons
 * to debounced listeners that both call the activity's onViewClicked. unbind undoes all of this.
 * The constructor must run against the inflated layout before any field is used. unbind may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.wang.GOTunai.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

//忘记密码页面2
public class ForgetActivityTwo_ViewBinding<T extends ForgetActivityTwo> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the checkcode click listener; next's view below serves the same
   * purpose for the next button.
   */
  private View checkcodeView;

  private View nextView;

  /**
   * Each required lookup throws when the id is missing from source, and the message names the
   * field. So a layout that drops one of these ids fails at bind time, not at first use.
   */
  @UiThread
  public ForgetActivityTwo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
      //输入验证码
    target.etInputCheckcode = Utils.findRequiredViewAsType(source, R.id.et_input_checkcode, "field 'etInputCheckcode'", EditText.class);
      //获取验证码
    view = Utils.findRequiredView(source, R.id.iv_checkcode, "field 'ivCheckcode' and method 'onViewClicked'");
    // The same found view becomes both the typed field and the click source; castView checks that
    // it really is a DTextView.
    target.ivCheckcode = Utils.castView(view, R.id.iv_checkcode, "field 'ivCheckcode'", DTextView.class);
    checkcodeView = view;
    // The listener gets both the binding and the target and forwards clicks to
    // target.onViewClicked. That method tells the two buttons apart by view id.
    view.setOnClickListener(new ForgetTwoCheckcodeClickListener(this, target));
      //验证码布局
    target.llCheckcode = Utils.findRequiredViewAsType(source, R.id.ll_checkcode, "field 'llCheckcode'", LinearLayout.class);
      //新登录密码
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
      //下一步
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_one_next, "field 'btnForgetPwdOneNext' and method 'onViewClicked'");
    target.btnForgetPwdOneNext = Utils.castView(view, R.id.btn_forget_pwd_one_next, "field 'btnForgetPwdOneNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new ForgetTwoNextClickListener(this, target));
      //返回
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'llToolBar'", LinearLayout.class);
      //是否在密码框显示
    target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", CheckBox.class);
      //输入账号
    target.etInputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'etInputAccount'", EditText.class);
    target.tvPwdVisible = Utils.findRequiredViewAsType(source, R.id.tv_pwd_visible, "field 'tvPwdVisible'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because by then the click views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputCheckcode = null;
    target.ivCheckcode = null;
    target.llCheckcode = null;
    target.etInputPwd = null;
    target.btnForgetPwdOneNext = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleBar = null;
    target.llToolBar = null;
    target.ivPwdVisible = null;
    target.etInputAccount = null;
    target.tvPwdVisible = null;

    // Clearing the listeners drops the click views' references to the listeners, which hold the
    // activity.
    checkcodeView.setOnClickListener(null);
    checkcodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
