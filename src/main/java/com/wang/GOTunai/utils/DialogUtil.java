/*
 * Two dialog helpers. showImageDialog shows a DimengImageContentBtnAlertDialog and returns it so
 * the caller can close it later. versionUpdateDialog builds an AlertDialog whose update button is
 * rewired after show, so that a mandatory dialog stays open.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.wang.GOTunai.view.dialog.alert.DimengImageContentBtnAlertDialog;

public class DialogUtil {

    /** Icon, message and a button; closing the dialog any other way calls onCancel. */
    public static DimengImageContentBtnAlertDialog showImageDialog(Context context, int iconRes, String content, String buttonText,
                                                                   View.OnClickListener onConfirm, DialogInterface.OnCancelListener onCancel) {
        DimengImageContentBtnAlertDialog dialog = new DimengImageContentBtnAlertDialog(context, iconRes, content, buttonText, onConfirm);
        // The cancel listener is set before show, so it is in place for the first cancel.
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Offers the new version; onConfirm starts the update. A mandatory update ("0") cannot be put off.
     * Nothing is shown when the dialog was shown already.
     */
    public static void versionUpdateDialog(Context context, String mandatoryUpdate, String description, String versionName,
                                           boolean shown, View.OnClickListener onConfirm) {
        if (shown) {
            return;
        }
        // The constant comes first, so a null mandatoryUpdate counts as optional.
        boolean mandatory = "0".equals(mandatoryUpdate);
        // An optional dialog can also be closed with back or an outside tap, which closes it
        // without starting the update.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Versi baru " + versionName)
                .setMessage(description)
                .setCancelable(!mandatory)
                .setPositiveButton("Perbarui sekarang", null);
        if (!mandatory) {
            builder.setNegativeButton("Nanti", null);
        }
        AlertDialog dialog = builder.show();
        // Buttons exist only once the dialog is shown. Setting the listener directly replaces
        // AlertDialog's own handler, which would otherwise close the dialog on every tap.
        View update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            // A mandatory dialog is left open after the tap; only an optional one closes before
            // onConfirm runs.
            if (!mandatory) {
                dialog.dismiss();
            }
            onConfirm.onClick(v);
        });
    }
}
