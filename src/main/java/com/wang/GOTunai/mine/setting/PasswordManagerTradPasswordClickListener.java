/*
 * Click handler for the trad password row of PasswordManagerActivity. Debounced taps go to
 * onViewClicked together with the view, the same path the login-password row takes.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener of oll_setting_trad_password; passes the tapped view to
 * PasswordManagerActivity.onViewClicked, as PasswordManagerLoginPasswordClickListener does.
 */
class PasswordManagerTradPasswordClickListener extends DebouncingOnClickListener {

    final PasswordManagerActivity_ViewBinding binding;
    final PasswordManagerActivity activity;

    PasswordManagerTradPasswordClickListener(PasswordManagerActivity_ViewBinding binding, PasswordManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view unchanged lets one onViewClicked serve both password rows.
        activity.onViewClicked(view);
    }
}
