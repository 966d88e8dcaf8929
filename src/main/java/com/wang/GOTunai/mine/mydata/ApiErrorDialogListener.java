package com.wang.GOTunai.mine.mydata;

import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class ApiErrorDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
  final ScanIdentityApiErrorObserver observer;

  ApiErrorDialogListener(ScanIdentityApiErrorObserver observer) {
    this.observer = observer;
  }

  /**
   * The button press triggers no action here beyond what the dialog itself does.
   */
  @Override public void agree() {

  }
}
