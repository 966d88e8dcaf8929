/*
 * Debounced click listener that forwards each accepted click to SetPasswordActivity.onViewClicked.
 * Butter Knife's DebouncingOnClickListener invokes doClick and suppresses rapid repeat clicks
 * until it re-enables itself.
 */
package com.wang.GOTunai.login.accountKit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPasswordClickListener extends DebouncingOnClickListener {
    private final SetPasswordActivity activity;
    private final SetPasswordActivity_ViewBinding binding;

    SetPasswordClickListener(final SetPasswordActivity_ViewBinding binding,
                             final SetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
