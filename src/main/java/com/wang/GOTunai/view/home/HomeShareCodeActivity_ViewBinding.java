/*
 * Connects HomeShareCodeActivity's mTvCode to tv_code and routes taps on btn_share and btn_copy to
 * onViewClicked, which switches on the view id. unbind reverses all of this once; a second call
 * throws because target is cleared last.
 */
package com.wang.GOTunai.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class HomeShareCodeActivity_ViewBinding<T extends HomeShareCodeActivity> implements Unbinder {
    protected T target;

    /**
     * These are kept only so unbind can remove their listeners; neither button is exposed as a
     * field on the target.
     */
    private View btnShareView;
    private View btnCopyView;

    @UiThread
    public HomeShareCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // tv_code is bound as a field only and has no click handler.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means bindings were already cleared; throwing avoids a
        // NullPointerException on the nulled button references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCode = null;

        // The listeners capture target, so they are detached before their views are released, and
        // the views cannot keep the activity reachable.
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;

        this.target = null;
    }
}
