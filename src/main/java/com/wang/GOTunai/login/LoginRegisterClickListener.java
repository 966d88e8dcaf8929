/*
 * Debounced click handler for the register text, created by LoginActivity_ViewBinding. It forwards
 * to onViewClicked, which asks the server which registration screen to open.
 */
package com.wang.GOTunai.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity activity;
  final LoginActivity_ViewBinding viewBinding;

  LoginRegisterClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity target) {
    this.viewBinding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
