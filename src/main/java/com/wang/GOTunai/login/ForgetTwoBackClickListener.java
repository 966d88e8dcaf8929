/*
 * On click, opens LoginActivity through the activity's startActivity helper, then dismisses the
 * activity's dialog if one exists.
 */
package com.wang.GOTunai.login;

import android.view.View;

class ForgetTwoBackClickListener implements View.OnClickListener {
  final ForgetActivityTwo activity;

  ForgetTwoBackClickListener(ForgetActivityTwo activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(LoginActivity.class);
    if (activity.dialog != null) {
      activity.dialog.dismiss();
    }
  }
}
