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

public class SettingTradPasswordActivity_ViewBinding<T extends SettingTradPasswordActivity> implements Unbinder {
    protected T target;

    private View setTradpwdView;
    private View updateTradpwdView;
    private View sureView;
    private View forgetPwdView;

    @UiThread
    public SettingTradPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etInputTradpwd = Utils.findRequiredViewAsType(source, 2131296487, "field 'etInputTradpwd'", EditText.class);
        view = Utils.findRequiredView(source, 2131296649, "field 'llSetTradpwd' and method 'onViewClicked'");
        target.llSetTradpwd = Utils.castView(view, 2131296649, "field 'llSetTradpwd'", LinearLayout.class);
        setTradpwdView = view;
        view.setOnClickListener(new SettingTradPasswordSetClickListener(this, target));
        target.etInputPrePwd = Utils.findRequiredViewAsType(source, 2131296484, "field 'etInputPrePwd'", EditText.class);
        target.llCheckcode = Utils.findRequiredViewAsType(source, 2131296631, "field 'llCheckcode'", LinearLayout.class);
        target.etInputPwd = Utils.findRequiredViewAsType(source, 2131296485, "field 'etInputPwd'", EditText.class);
        target.etInputPwdSure = Utils.findRequiredViewAsType(source, 2131296486, "field 'etInputPwdSure'", EditText.class);
        view = Utils.findRequiredView(source, 2131296655, "field 'llUpdateTradpwd' and method 'onViewClicked'");
        target.llUpdateTradpwd = Utils.castView(view, 2131296655, "field 'llUpdateTradpwd'", LinearLayout.class);
        updateTradpwdView = view;
        view.setOnClickListener(new SettingTradPasswordUpdateClickListener(this, target));
        view = Utils.findRequiredView(source, 2131296340, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, 2131296340, "field 'btnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new SettingTradPasswordSureClickListener(this, target));
        target.DTextView = Utils.findRequiredViewAsType(source, 2131296262, "field 'DTextView'", DTextView.class);
        view = Utils.findRequiredView(source, 2131296634, "field 'llForgetPwd' and method 'onViewClicked'");
        target.llForgetPwd = Utils.castView(view, 2131296634, "field 'llForgetPwd'", LinearLayout.class);
        forgetPwdView = view;
        view.setOnClickListener(new SettingTradPasswordForgetClickListener(this, target));
        target.ivPwdVisible = Utils.findRequiredViewAsType(source, 2131296586, "field 'ivPwdVisible'", CheckBox.class);
        target.etInputTradpwdsure = Utils.findRequiredViewAsType(source, 2131296488, "field 'etInputTradpwdsure'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
