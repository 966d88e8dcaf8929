/*
 * Single-button dialog listener whose agree() is empty, so pressing the button runs no code of its
 * own.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class EmptyDialogClickListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
    final ScanIdentityErrorHandler dialog;

    EmptyDialogClickListener(ScanIdentityErrorHandler dialog) {
        this.dialog = dialog;
    }

    @Override
    public void agree() {
    }
}
