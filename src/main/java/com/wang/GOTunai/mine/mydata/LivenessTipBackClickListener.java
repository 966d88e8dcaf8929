/*
 * Listener for one LivenessTipActivity view, built by its binding with both references. It adds
 * nothing but Butter Knife's debounce, so the activity's handler decides the action from the
 * view's id.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, together with the clicked view, to
 * LivenessTipActivity.onViewClicked(View).
 */
class LivenessTipBackClickListener extends DebouncingOnClickListener {
    final LivenessTipActivity_ViewBinding binding;
    final LivenessTipActivity activity;

    LivenessTipBackClickListener(LivenessTipActivity_ViewBinding binding, LivenessTipActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
