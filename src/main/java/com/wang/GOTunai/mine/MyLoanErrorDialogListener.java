package com.wang.GOTunai.mine;

import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

/**
 * Confirming leaves the list in whatever state the error handler already set.
 */
class MyLoanErrorDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
  final MyLoanErrorHandler errorHandler;

  MyLoanErrorDialogListener(MyLoanErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override
  public void agree() {
    // Nothing to do when the dialog is confirmed
  }
}
