/*
 * Wires GoodDetailActivity's image and two text fields from the given source view and attaches a
 * click listener to the get-the-same view; unbind undoes all of it. Every lookup is required, so a
 * layout without one of these ids fails in the constructor.
 */
package com.wang.GOTunai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity_ViewBinding<T extends GoodDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener that the constructor attached.
     */
    private View viewGetTheSame;

    @UiThread
    public GoodDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_the_same, "method 'onViewClicked'");
        viewGetTheSame = view;
        view.setOnClickListener(new GoodDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target at its end, so a second call throws here instead of
        // clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIv = null;
        target.mTvDescription = null;
        target.mTvMoney = null;

        viewGetTheSame.setOnClickListener(null);
        viewGetTheSame = null;

        this.target = null;
    }
}
