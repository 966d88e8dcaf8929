/*
 * On agree(), clears three MainActivity flags, stores key_is_first_login as false and switches the
 * tab bar to tab_index3.
 */
package com.wang.GOTunai;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class MainAgreeDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
    final MainActivity activity;

    MainAgreeDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void agree() {
        this.activity.isDialogWrite = false;
        SharedPreferencesUtils.put(this.activity.getApplicationContext(), "key_is_first_login", false);
        this.activity.readIntentExtras = false;
        this.activity.loanPromptPending = false;
        // RadioGroup.check fires any registered OnCheckedChangeListener, just as a tap would.
        this.activity.mainRadioGroup.check(R.id.tab_index3);
    }
}
