/*
 * Sends taps on the login-password option to ForgetActivityOne.onViewClicked, which starts
 * ForgetActivityTwo with isTradPwd false; installed and removed by ForgetActivityOne_ViewBinding.
 */
package com.wang.GOTunai.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetOneLoginPwdClickListener extends DebouncingOnClickListener {
  final ForgetActivityOne activity;
  final ForgetActivityOne_ViewBinding viewBinding;

  ForgetOneLoginPwdClickListener(ForgetActivityOne_ViewBinding viewBinding,
      ForgetActivityOne target) {
    this.viewBinding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
