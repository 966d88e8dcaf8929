/*
 * Confirm callback for a single-choice dialog: confirming calls the bank account activity's
 * unBindBankCard, and nothing else happens here.
 */
package com.wang.GOTunai.mine;

import com.dm.library.widgets.SelectSingleDialog;

class BankAccountUnbindListener implements SelectSingleDialog.OnConfirmListener {
  final BankAccountActivity activity;

  BankAccountUnbindListener(BankAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    this.activity.unBindBankCard();
  }
}
