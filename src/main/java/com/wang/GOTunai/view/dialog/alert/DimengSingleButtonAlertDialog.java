package com.wang.GOTunai.view.dialog.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Alert with a title, a message and one button.
 */
public class DimengSingleButtonAlertDialog extends DialogFragment {

    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void agree();
    }

    public static DimengSingleButtonAlertDialog newInstance(String title, String message, String buttonText) {
        DimengSingleButtonAlertDialog dialog = new DimengSingleButtonAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button", buttonText);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("button"), (d, which) -> {
                    if (listener != null) {
                        listener.agree();
                    }
                })
                .create();
    }
}
