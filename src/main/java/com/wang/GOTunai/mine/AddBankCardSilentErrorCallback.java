/*
 * Error subscriber for an AddBankCardActivity request; a failure leaves the screen as it was, with
 * no message shown and no activity state changed.
 */
package com.wang.GOTunai.mine;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * onError is overridden without calling super, so ErrorConsumer's own error handling never runs
 * here.
 */
class AddBankCardSilentErrorCallback extends ErrorConsumer {
  final AddBankCardActivity activity;

  AddBankCardSilentErrorCallback(AddBankCardActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onError(Throwable exception) {
    // Errors are swallowed without any feedback
  }
}
