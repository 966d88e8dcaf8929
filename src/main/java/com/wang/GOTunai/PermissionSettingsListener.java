/*
 * Dialog button handler that opens this app's system details settings page, addressed by a
 * "package" URI built from the app's package name, and starts it for a result with
 * MainActivity.DEFAULT_SETTINGS_REQ_CODE so MainActivity can react when the user returns.
 */
package com.wang.GOTunai;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, MainActivity.DEFAULT_SETTINGS_REQ_CODE);
    }
}
