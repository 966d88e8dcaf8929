/*
 * Error handler for the identity submit request. It closes the progress view, then either shows a
 * dialog for one server code or falls back to ErrorConsumer's default handling.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class ScanIdentitySubmitErrorHandler extends ErrorConsumer {
  final ScanIdentityActivity activity;

  ScanIdentitySubmitErrorHandler(ScanIdentityActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Dismisses first in every case. Code 300093 shows the ktp_invalidated dialog instead of the
   * default error report; other errors go to ErrorConsumer.
   */
  @Override protected void onError(Throwable t) {
    activity.dismiss();
    if (t instanceof ApiException) {
      // The constant is on the left, so an ApiException whose code is null falls through to the
      // default handling.
      if ("300093".equals(((ApiException) t).code)) {
        activity.showAlertDialog(activity.getString(R.string.ktp_invalidated_dialog_title),
            activity.getString(R.string.ktp_invalidated), activity.getString(R.string.confirm),
            new ApiErrorDialogListener(ScanIdentitySubmitErrorHandler.this));
      } else {
        super.onError(t);
      }
    } else {
      super.onError(t);
    }
  }
}
