/*
 * Sends each click that passes ButterKnife's DebouncingOnClickListener, which suppresses rapid
 * repeats before calling doClick, to GoodDetailActivity.onViewClicked().
 */
package com.wang.GOTunai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodDetailClickListener extends DebouncingOnClickListener {
    final GoodDetailActivity_ViewBinding binding;
    final GoodDetailActivity target;

    GoodDetailClickListener(GoodDetailActivity_ViewBinding goodDetailActivity_ViewBinding, GoodDetailActivity goodDetailActivity) {
        this.binding = goodDetailActivity_ViewBinding;
        this.target = goodDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
