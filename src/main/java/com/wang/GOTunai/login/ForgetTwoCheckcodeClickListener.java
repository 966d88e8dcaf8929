/*
 * Debounced click handler created by ForgetActivityTwo_ViewBinding for the checkcode button. It
 * passes the clicked view to the activity's onViewClicked, and the base class collapses rapid
 * repeat taps.
 */
package com.wang.GOTunai.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetTwoCheckcodeClickListener extends DebouncingOnClickListener {
  final ForgetActivityTwo activity;
  final ForgetActivityTwo_ViewBinding viewBinding;

  ForgetTwoCheckcodeClickListener(ForgetActivityTwo_ViewBinding viewBinding,
      ForgetActivityTwo target) {
    this.viewBinding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
