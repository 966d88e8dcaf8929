/*
 * Extends the single-button alert with a Batal cancel button. newInstance sets Oke as the agree
 * label, which setAgreeText overwrites in the arguments.
 */
package com.wang.GOTunai.view.dialog.alert;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Confirmation with an agree button and a cancel button.
 */
public class DimengConfirmAlertDialog extends DimengSingleButtonAlertDialog {

    public interface OnDialogClickListener extends DimengSingleButtonAlertDialog.OnDialogClickListener {
        void cancel();
    }

    public static DimengConfirmAlertDialog newInstance(String title, String message) {
        return withArgs(new DimengConfirmAlertDialog(), title, message, "Oke");
    }

    public void setAgreeText(String agreeText) {
        getArguments().putString("button", agreeText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder().setNegativeButton("Batal", (d, which) -> {
            // Only a listener of this subtype hears cancel. A plain single-button listener gets
            // nothing when Batal is pressed.
            if (listener instanceof OnDialogClickListener) {
                ((OnDialogClickListener) listener).cancel();
            }
        }).create();
    }
}
