/*
 * Single-button dialog listener that keeps the ScanIdentitySubmitErrorHandler passed at
 * construction; its agree callback performs no action.
 */
package com.wang.GOTunai.mine.mydata;

import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class ApiErrorDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
  final ScanIdentitySubmitErrorHandler errorHandler;

  ApiErrorDialogListener(ScanIdentitySubmitErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override public void agree() {

  }
}
