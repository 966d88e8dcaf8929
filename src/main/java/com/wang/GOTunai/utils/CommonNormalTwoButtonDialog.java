/*
 * Holds a title, a message and a listener until show() builds an AlertDialog with them. The button
 * lambdas read the listener only when clicked, and dismiss closes the dialog made by the most
 * recent show.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * A title, a message and two buttons (cancel, confirm); either one closes the dialog.
 */
public class CommonNormalTwoButtonDialog {

    public interface OnButtonClickListener {
        void onCancel();

        void onConfirm();
    }

    private final Context context;
    private String title;
    private String message;
    private OnButtonClickListener listener;
    private AlertDialog dialog;

    public CommonNormalTwoButtonDialog(Context context) {
        this.context = context;
    }

    /**
     * The setters take effect only on the next show(), which reads the fields when it builds the
     * dialog.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A null listener is allowed; the buttons then only close the dialog.
     */
    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Each call builds a new dialog and replaces the stored one, so an earlier dialog can no
        // longer be closed through dismiss.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("Batal", (d, w) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("Oke", (d, w) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }

    public void dismiss() {
        // Before any show() this call does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
