/*
 * Binds the two password-management rows to PasswordManagerActivity's fields and sends their
 * clicks to listeners built from this binding and the activity. Each row is looked up once and
 * must exist in the layout. The same reference is stored in the activity field and in a private
 * field here, so unbind can clear both the field and the listener. unbind may be called only once.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.OneLineLinearLayout;
import com.wang.GOTunai.R;

public class PasswordManagerActivity_ViewBinding<T extends PasswordManagerActivity> implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from this row.
     */
    private View modifyLoginPasswordView;
    private View settingTradPasswordView;

    @UiThread
    public PasswordManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.oll_modify_login_password, "field 'ollModifyLoginPassword' and method 'onViewClicked'");
        target.ollModifyLoginPassword = Utils.castView(view, R.id.oll_modify_login_password, "field 'ollModifyLoginPassword'", OneLineLinearLayout.class);
        modifyLoginPasswordView = view;
        // Each row gets its own listener object, but both are built from this binding and the same
        // target.
        view.setOnClickListener(new PasswordManagerLoginPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.oll_setting_trad_password, "field 'ollSettingTradPassword' and method 'onViewClicked'");
        target.ollSettingTradPassword = Utils.castView(view, R.id.oll_setting_trad_password, "field 'ollSettingTradPassword'", OneLineLinearLayout.class);
        settingTradPasswordView = view;
        view.setOnClickListener(new PasswordManagerTradPasswordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ollModifyLoginPassword = null;
        target.ollSettingTradPassword = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // objects that were given the activity.
        modifyLoginPasswordView.setOnClickListener(null);
        modifyLoginPasswordView = null;
        settingTradPasswordView.setOnClickListener(null);
        settingTradPasswordView = null;

        this.target = null;
    }
}
