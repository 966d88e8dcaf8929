/*
 * Dialog button handler that, when MainActivity has version info and its mandatory-update value is
 * exactly the string "0", asks for storage permission again; in every other case, including
 * missing version info, it just dismisses the dialog.
 */
package com.wang.GOTunai;

import android.content.DialogInterface;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.activity.versionInfo != null) {
            if ("0".equals(this.activity.versionInfo.getMandatoryUpdate())) {
                this.activity.requestStoragePermission();
                return;
            }
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
