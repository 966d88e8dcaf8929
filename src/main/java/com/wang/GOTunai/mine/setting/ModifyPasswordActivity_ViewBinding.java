/*
 * Connects ModifyPasswordActivity to its layout. Each required view is looked up in source and
 * stored in the matching field. The confirm button and the forget link get click listeners built
 * from this binding and the target. unbind undoes this: it nulls the fields, detaches both
 * listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  private View btnSureView;

  private View forgetPwdView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.etInputPrePWd = Utils.findRequiredViewAsType(source, R.id.et_input_pre_PWd, "field 'etInputPrePWd'", EditText.class);
    target.llCheckcode = Utils.findRequiredViewAsType(source, R.id.ll_checkcode, "field 'llCheckcode'", LinearLayout.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    View view;
    // The button is found once as a plain View. The same instance is then cast into btnSure and
    // also kept in btnSureView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new ModifyPasswordSureClickListener(this, target));
    target.cbPwdVisible = Utils.findRequiredViewAsType(source, R.id.cb_pwd_visible, "field 'cbPwdVisible'", CheckBox.class);
    target.cbProPwdVisible = Utils.findRequiredViewAsType(source, R.id.cb_pro_pwd_visible, "field 'cbProPwdVisible'", CheckBox.class);
    // tv_forget has no field in the activity, so only its listener and the forgetPwdView reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new ModifyPasswordForgetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputPrePWd = null;
    target.llCheckcode = null;
    target.etInputPwd = null;
    target.btnSure = null;
    target.cbPwdVisible = null;
    target.cbProPwdVisible = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // binding or the target.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;

    this.target = null;
  }
}
