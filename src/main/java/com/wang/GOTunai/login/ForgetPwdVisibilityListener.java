/*
 * Switches ForgetActivityTwo's new-password field between plain and masked text as the checkbox
 * changes, then puts the cursor back at the end of the text.
 */
package com.wang.GOTunai.login;

import android.text.InputType;
import android.widget.CompoundButton;

class ForgetPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final ForgetActivityTwo activity;

  ForgetPwdVisibilityListener(ForgetActivityTwo activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The length is captured first so that setSelection can place the cursor after the last
    // character once the input type has been replaced.
    int index = activity.etInputPwd.getText().length();
    if (isChecked) {
      activity.etInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      activity.etInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    activity.etInputPwd.setSelection(index);
  }
}
