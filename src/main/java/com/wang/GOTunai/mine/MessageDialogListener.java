/*
 * Confirm-dialog listener: agreeing calls updateMessageStatus(true, false, 2, null) on the
 * activity with no message chosen, and cancelling does nothing.
 */
package com.wang.GOTunai.mine;

import com.wang.GOTunai.view.dialog.alert.DimengConfirmAlertDialog;

class MessageDialogListener implements DimengConfirmAlertDialog.OnDialogClickListener {
    final MessageActivity activity;

    MessageDialogListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void agree() {
        activity.updateMessageStatus(true, false, 2, null);
    }

    @Override
    public void cancel() {

    }
}
