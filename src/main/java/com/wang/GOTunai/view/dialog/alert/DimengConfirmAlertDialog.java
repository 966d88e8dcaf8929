package com.wang.GOTunai.view.dialog.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Confirmation with an agree button and a cancel button.
 */
public class DimengConfirmAlertDialog extends DialogFragment {

    private OnDialogClickListener listener;
    private String agreeText = "Oke";

    public interface OnDialogClickListener {
        void agree();

        void cancel();
    }

    public static DimengConfirmAlertDialog newInstance(String title, String message) {
        DimengConfirmAlertDialog dialog = new DimengConfirmAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void setAgreeText(String agreeText) {
        this.agreeText = agreeText;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(agreeText, (d, which) -> {
                    if (listener != null) {
                        listener.agree();
                    }
                })
                .setNegativeButton("Batal", (d, which) -> {
                    if (listener != null) {
                        listener.cancel();
                    }
                })
                .create();
    }
}
