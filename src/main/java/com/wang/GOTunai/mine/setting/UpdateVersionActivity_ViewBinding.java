/*
 * Butter Knife binding for UpdateVersionActivity. The constructor finds each required view in the
 * source layout, writes it into the activity's fields and wires the update button to
 * UpdateVersionClickListener; unbind undoes all of this. One binding serves one bind: unbind
 * clears target, so a second call throws instead of touching stale fields. Construction and unbind
 * belong on the UI thread.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class UpdateVersionActivity_ViewBinding<T extends UpdateVersionActivity> implements Unbinder {
    /**
     * Null after unbind; this field is the flag unbind checks to detect a second call.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the same button it was set on.
     */
    private View updateVersionView;

    @UiThread
    public UpdateVersionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException quoting the description string
        // when the id is missing from the layout or the view has another type.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", DTextView.class);
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", DTextView.class);
        // The button is looked up once as a plain View, so that one instance is cast for the
        // field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_update_version, "field 'btnUpdateVersion' and method 'onViewClicked'");
        target.btnUpdateVersion = Utils.castView(view, R.id.btn_update_version, "field 'btnUpdateVersion'", DButton.class);
        updateVersionView = view;
        view.setOnClickListener(new UpdateVersionClickListener(this, target));
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", DTextView.class);
        target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvVersion = null;
        target.tvUpdateContent = null;
        target.btnUpdateVersion = null;
        target.pb = null;
        target.tvProgress = null;
        target.flProgress = null;
        target.llContent = null;

        // Clearing the listener drops the view's reference to the listener, which holds this
        // binding and the activity.
        updateVersionView.setOnClickListener(null);
        updateVersionView = null;

        this.target = null;
    }
}
