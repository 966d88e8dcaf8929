/*
 * Two helpers: an AlertDialog that cannot be cancelled and has optional buttons, and an install
 * Intent for an APK file shared through FileProvider.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;

public class ActivityUtils {

    public static void showDialog(Context context, String message, DialogInterface.OnClickListener positive,
                                  DialogInterface.OnClickListener negative, String positiveText, String negativeText) {
        // The dialog is not cancelable, so back and outside taps do nothing. A null text leaves
        // that button out, and with both texts null no button is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negative);
        }
        builder.show();
    }

    /** Opens the system installer for the downloaded APK. */
    public static void installApk(Context context, String apkPath) {
        // getUriForFile throws IllegalArgumentException unless a provider with this
        // package-name-based authority covers the file's directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
        // NEW_TASK lets a Context that is not an Activity start the installer, and the read grant
        // lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
