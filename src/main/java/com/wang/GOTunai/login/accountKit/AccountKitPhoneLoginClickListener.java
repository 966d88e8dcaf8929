/*
 * Click target for the phone button of AccountKitLoginActivity, set by its binding constructor and
 * cleared in unbind.
 */
package com.wang.GOTunai.login.accountKit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler: every click goes to the activity's onViewClicked, and rapid repeat taps
 * are dropped by the base class.
 */
class AccountKitPhoneLoginClickListener extends DebouncingOnClickListener {
    private final AccountKitLoginActivity activity;
    private final AccountKitLoginActivity_ViewBinding binding;

    AccountKitPhoneLoginClickListener(final AccountKitLoginActivity_ViewBinding binding,
                                      final AccountKitLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // For the btn_phone_login view, onViewClicked builds the Account Kit configuration and
        // launches the verification.
        activity.onViewClicked(view);
    }
}
