/*
 * ScanIdentityActivity uses this for failures of the permission request and of card reading. After
 * ErrorConsumer's handling it closes the progress view opened by show().
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class ScanIdentityUploadErrorHandler extends ErrorConsumer {
  final ScanIdentityActivity activity;

  ScanIdentityUploadErrorHandler(ScanIdentityActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Reports the error as usual first, then calls the activity's dismiss in every case.
   */
  @Override protected void onError(Throwable t) {
    super.onError(t);
    activity.dismiss();
  }
}
