/*
 * Error subscriber for the bank card submission: after ErrorConsumer's handling, the open button
 * is enabled again.
 */
package com.wang.GOTunai.mine;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Runs the base error handling first, then re-enables the open button so the user can submit
 * again.
 */
class AddBankCardSubmitErrorCallback extends ErrorConsumer {
  final AddBankCardActivity activity;

  AddBankCardSubmitErrorCallback(AddBankCardActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onError(Throwable exception) {
    super.onError(exception);
    // btnImmediateOpen is read straight from the activity, so the view must still be bound when
    // the error arrives.
    this.activity.btnImmediateOpen.setEnabled(true);
  }
}
