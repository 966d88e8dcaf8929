/*
 * Shows a non-cancelable alert fragment whose title, message and button text travel in the
 * fragment arguments. newInstance writes them through withArgs, and onCreateDialog reads them back
 * in builder(). A caller sets an OnDialogClickListener, and a press on the button is forwarded to
 * its agree().
 */
package com.wang.GOTunai.view.dialog.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Alert with a title, a message and one button.
 */
public class DimengSingleButtonAlertDialog extends DialogFragment {

    /**
     * Held only in this field, not in the arguments, so a recreated fragment has no listener until
     * one is set again.
     */
    OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void agree();
    }

    public static DimengSingleButtonAlertDialog newInstance(String title, String message, String buttonText) {
        DimengSingleButtonAlertDialog dialog = withArgs(new DimengSingleButtonAlertDialog(), title, message, buttonText);
        // With cancelable off, a back press or a touch outside does not dismiss it; the user
        // leaves through the button.
        dialog.setCancelable(false);
        return dialog;
    }

    static <T extends DialogFragment> T withArgs(T dialog, String title, String message, String buttonText) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button", buttonText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /** Title, message and the agree button. */
    AlertDialog.Builder builder() {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("button"), (d, which) -> {
                    // A null listener is allowed; the press then only closes the dialog.
                    if (listener != null) {
                        listener.agree();
                    }
                });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder().create();
    }
}
