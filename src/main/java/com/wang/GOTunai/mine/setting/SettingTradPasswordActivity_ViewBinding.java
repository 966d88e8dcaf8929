/*
 * Binds SettingTradPasswordActivity's inputs, sections, confirm button, forget link and visibility
 * checkbox to its fields by id. Each one is required, and a missing or mistyped view makes
 * construction fail. Four views, namely the set section, the update section, the confirm button
 * and the forget link, also get click listeners built from this binding and the activity. Those
 * four are kept in private fields so that unbind can detach the listeners. unbind nulls every
 * target field and then the target itself, so it may be called only once.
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

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class SettingTradPasswordActivity_ViewBinding<T extends SettingTradPasswordActivity> implements Unbinder {
    /**
     * Set to null by unbind. The null is what makes a repeated unbind throw.
     */
    protected T target;

    /**
     * These four fields exist only for unbind, which must reach each clickable view to remove its
     * listener.
     */
    private View setTradpwdView;
    private View updateTradpwdView;
    private View sureView;
    private View forgetPwdView;

    @UiThread
    public SettingTradPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etInputTradpwd = Utils.findRequiredViewAsType(source, R.id.et_input_tradpwd, "field 'etInputTradpwd'", EditText.class);
        // Clickable views are found as a plain View first, so the same reference can be cast into
        // the field, saved here, and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_set_tradpwd, "field 'llSetTradpwd' and method 'onViewClicked'");
        target.llSetTradpwd = Utils.castView(view, R.id.ll_set_tradpwd, "field 'llSetTradpwd'", LinearLayout.class);
        setTradpwdView = view;
        // Each clickable view gets its own listener class, but all four are built from this
        // binding and the target.
        view.setOnClickListener(new SettingTradPasswordSetClickListener(this, target));
        target.etInputPrePwd = Utils.findRequiredViewAsType(source, R.id.et_input_pre_pwd, "field 'etInputPrePwd'", EditText.class);
        target.llCheckcode = Utils.findRequiredViewAsType(source, R.id.ll_checkcode, "field 'llCheckcode'", LinearLayout.class);
        target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
        target.etInputPwdSure = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_sure, "field 'etInputPwdSure'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_update_tradpwd, "field 'llUpdateTradpwd' and method 'onViewClicked'");
        target.llUpdateTradpwd = Utils.castView(view, R.id.ll_update_tradpwd, "field 'llUpdateTradpwd'", LinearLayout.class);
        updateTradpwdView = view;
        view.setOnClickListener(new SettingTradPasswordUpdateClickListener(this, target));
        // The confirm button is bound like the other clickable views, so its clicks pass through a
        // listener object and not a direct method reference.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new SettingTradPasswordSureClickListener(this, target));
        // The field shares its name with the DTextView type, and both resolve here because the
        // field is reached through target.
        target.DTextView = Utils.findRequiredViewAsType(source, R.id.DTextView, "field 'DTextView'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_forget_pwd, "field 'llForgetPwd' and method 'onViewClicked'");
        target.llForgetPwd = Utils.castView(view, R.id.ll_forget_pwd, "field 'llForgetPwd'", LinearLayout.class);
        forgetPwdView = view;
        view.setOnClickListener(new SettingTradPasswordForgetClickListener(this, target));
        // The checkbox is bound only as a field. Its change listener is attached later in the
        // activity's initData.
        target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", CheckBox.class);
        target.etInputTradpwdsure = Utils.findRequiredViewAsType(source, R.id.et_input_tradpwdsure, "field 'etInputTradpwdsure'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails fast on a second unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is cleared here. A newly bound view needs a matching
        // line in both places.
        target.etInputTradpwd = null;
        target.llSetTradpwd = null;
        target.etInputPrePwd = null;
        target.llCheckcode = null;
        target.etInputPwd = null;
        target.etInputPwdSure = null;
        target.llUpdateTradpwd = null;
        target.btnSure = null;
        target.DTextView = null;
        target.llForgetPwd = null;
        target.ivPwdVisible = null;
        target.etInputTradpwdsure = null;

        // Listeners are removed before the saved views are dropped, so those views no longer hold
        // listener objects that were given the activity.
        setTradpwdView.setOnClickListener(null);
        setTradpwdView = null;
        updateTradpwdView.setOnClickListener(null);
        updateTradpwdView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;

        this.target = null;
    }
}
