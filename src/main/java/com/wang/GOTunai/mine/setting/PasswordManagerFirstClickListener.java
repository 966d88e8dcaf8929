package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder; passes the tapped view unchanged to PasswordManagerActivity.onViewClicked.
 */
class PasswordManagerFirstClickListener extends DebouncingOnClickListener {

    final PasswordManagerActivity_ViewBinding binding;
    final PasswordManagerActivity activity;

    PasswordManagerFirstClickListener(PasswordManagerActivity_ViewBinding passwordmanageractivity_viewbinding, PasswordManagerActivity passwordmanagementactivity) {
        this.binding = passwordmanageractivity_viewbinding;
        activity = passwordmanagementactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
