/*
 * Connects AboutActivity's layout to its fields and click handling. The constructor looks up each
 * required view in source and assigns tvVersion, tvNewVersion, tvCall and vBottomLine. It attaches
 * AboutCallClickListener to tv_call and AboutVersionClickListener to ll_version. unbind reverses
 * this, clearing the fields and both listeners, and can succeed only once.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {

    protected T target;

    /**
     * Kept so unbind can detach the listener; updateClickView does the same for ll_version.
     */
    private View callClickView;

    private View updateClickView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, com.wang.GOTunai.R.id.tv_version, "field 'tvVersion'", DTextView.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, com.wang.GOTunai.R.id.tv_new_version, "field 'tvNewVersion'", DTextView.class);
        // tv_call is both a field and a click target, so it is looked up once, cast for the field,
        // and the same View gets the listener.
        View callClickView = Utils.findRequiredView(source, com.wang.GOTunai.R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(callClickView, com.wang.GOTunai.R.id.tv_call, "field 'tvCall'", DTextView.class);
        this.callClickView = callClickView;
        callClickView.setOnClickListener(new AboutCallClickListener(this, target));
        target.vBottomLine = Utils.findRequiredView(source, com.wang.GOTunai.R.id.v_bottom_line, "field 'vBottomLine'");
        View view = Utils.findRequiredView(source, com.wang.GOTunai.R.id.ll_version, "method 'onViewClicked'");
        this.updateClickView = view;
        view.setOnClickListener(new AboutVersionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // After a first unbind, target is null, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvVersion = null;
        target.tvNewVersion = null;
        target.tvCall = null;
        target.vBottomLine = null;

        callClickView.setOnClickListener(null);
        callClickView = null;

        updateClickView.setOnClickListener(null);
        updateClickView = null;

        this.target = null;
    }
}
