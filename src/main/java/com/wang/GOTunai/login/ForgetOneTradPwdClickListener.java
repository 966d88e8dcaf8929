/*
 * Sends taps on the trade-password option to ForgetActivityOne.onViewClicked, which starts
 * ForgetActivityTwo with isTradPwd true; installed and removed by ForgetActivityOne_ViewBinding.
 */
package com.wang.GOTunai.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetOneTradPwdClickListener extends DebouncingOnClickListener {
  final ForgetActivityOne activity;
  final ForgetActivityOne_ViewBinding viewBinding;

  ForgetOneTradPwdClickListener(ForgetActivityOne_ViewBinding viewBinding,
      ForgetActivityOne target) {
    this.viewBinding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
