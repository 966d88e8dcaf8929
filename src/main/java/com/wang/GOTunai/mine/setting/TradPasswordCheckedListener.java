/*
 * Switches SettingTradPasswordActivity's etInputTradpwd between visible and masked text when the
 * checkbox changes, and keeps the cursor at the end of the input.
 */
package com.wang.GOTunai.mine.setting;

import android.text.InputType;
import android.widget.CompoundButton;

class TradPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {

        final SettingTradPasswordActivity activity;

    TradPasswordCheckedListener(SettingTradPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onCheckedChanged(CompoundButton cb, boolean checked) {
            // The length is read before setInputType, because changing the input type can move the
            // cursor; setSelection(index) afterwards puts it back at the end, for example at
            // position 6 for six typed characters.
            int index = activity.etInputTradpwd.getText().length();
            if (checked) {
                activity.etInputTradpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                activity.etInputTradpwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            activity.etInputTradpwd.setSelection(index);
        }

}
