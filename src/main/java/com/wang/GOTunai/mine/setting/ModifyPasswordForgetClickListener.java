/*
 * Debounced listener for the forget control that hands the tapped view to
 * ModifyPasswordActivity.onViewClicked. ModifyPasswordSureClickListener uses the same entry point.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordForgetClickListener extends DebouncingOnClickListener {
    final ModifyPasswordActivity_ViewBinding binding;
    final ModifyPasswordActivity activity;

    ModifyPasswordForgetClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on, so the activity receives the control that was tapped.
        activity.onViewClicked(view);
    }
}
