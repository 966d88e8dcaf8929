/*
 * Drives the resend countdown on the checkcode button of ForgetActivityTwo. Each tick shows the
 * whole seconds left and keeps the button disabled. On finish it restores the get-checkcode label
 * and enables the button again.
 */
package com.wang.GOTunai.login;

import android.os.CountDownTimer;

import com.wang.GOTunai.R;

class CheckcodeCountDownTimer extends CountDownTimer {
  final ForgetActivityTwo activity;

  CheckcodeCountDownTimer(ForgetActivityTwo activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.ivCheckcode.setText(activity.getString(R.string.get_checkcode));
    activity.ivCheckcode.setEnabled(true);


  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division drops the fraction, so 59500 ms left shows as "59S".
    int seconds = (int) (millisUntilFinished/1000);
    activity.ivCheckcode.setText(seconds+"S");
    activity.ivCheckcode.setEnabled(false);
  }
}
