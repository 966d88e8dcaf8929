/*
 * Switches LoginActivity's password field between plain and masked text when the visibility
 * checkbox changes, keeping the cursor at the end of the text.
 */
package com.wang.GOTunai.login;

import android.text.InputType;
import android.widget.CompoundButton;

class LoginPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final LoginActivity activity;

  LoginPwdVisibilityListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The text length is read before the input type changes, so setSelection can put the cursor
    // after the last character; with 6 characters it lands at 6.
    int index = activity.etInputPassword.getText().length();
    if (isChecked) {
      activity.etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      activity.etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    activity.etInputPassword.setSelection(index);
  }
}
