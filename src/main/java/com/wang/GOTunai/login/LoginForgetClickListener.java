/*
 * Debounced click handler for the forgot-password text, created by LoginActivity_ViewBinding. It
 * forwards to onViewClicked, which tracks the event and opens ForgetActivityTwo.
 */
package com.wang.GOTunai.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetClickListener extends DebouncingOnClickListener {
  final LoginActivity activity;
  final LoginActivity_ViewBinding viewBinding;

  LoginForgetClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity target) {
    this.viewBinding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
