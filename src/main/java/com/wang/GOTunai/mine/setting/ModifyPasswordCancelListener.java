/*
 * Cancelling the dialog this listener is attached to calls ModifyPasswordActivity.logout. The
 * success dialog's button ends in the same call.
 */
package com.wang.GOTunai.mine.setting;

import android.content.DialogInterface;

class ModifyPasswordCancelListener implements DialogInterface.OnCancelListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordCancelListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on any cancel, such as back or an outside touch if the dialog allows it.
        activity.logout();
    }
}
