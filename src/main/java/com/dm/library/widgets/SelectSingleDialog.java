/*
 * Keeps a context and an optional listener, and builds a new AlertDialog with a fixed message and
 * two buttons on each call to show().
 */
package com.dm.library.widgets;

import android.app.AlertDialog;
import android.content.Context;

import com.wang.GOTunai.R;

/**
 * A yes/cancel confirmation; "yes" calls the listener.
 */
public class SelectSingleDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Context context;
    /**
     * This may be null or be replaced between shows, because it is read when yes is tapped, not
     * when the dialog is built.
     */
    private OnConfirmListener listener;

    public SelectSingleDialog(Context context) {
        // AlertDialog needs a context with a window token, normally an Activity.
        this.context = context;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.lib_confirm_message)
                .setPositiveButton(R.string.lib_confirm_yes, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.lib_confirm_cancel, null)
                .show();
    }
}
