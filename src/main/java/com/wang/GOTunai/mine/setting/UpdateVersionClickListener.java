/*
 * Sends clicks that pass ButterKnife's DebouncingOnClickListener filter to UpdateVersionActivity's
 * no-argument onViewClicked, without looking at which view was clicked.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateVersionClickListener extends DebouncingOnClickListener {
    final UpdateVersionActivity_ViewBinding binding;
    final UpdateVersionActivity activity;

    UpdateVersionClickListener(UpdateVersionActivity_ViewBinding binding, UpdateVersionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
