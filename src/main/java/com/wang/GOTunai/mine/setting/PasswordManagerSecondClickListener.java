package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Works like PasswordManagerFirstClickListener: both hand the tapped view to the same activity
 * method.
 */
class PasswordManagerSecondClickListener extends DebouncingOnClickListener {

    final PasswordManagerActivity_ViewBinding binding;
    final PasswordManagerActivity activity;

    PasswordManagerSecondClickListener(PasswordManagerActivity_ViewBinding passwordmanageractivity_viewbinding, PasswordManagerActivity passwordmanagementactivity) {
        this.binding = passwordmanageractivity_viewbinding;
        activity = passwordmanagementactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
