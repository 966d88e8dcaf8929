/*
 * Error consumer tied to ReUploadSalarySheetActivity. Its onError override has an empty body, so
 * errors routed to that method get no response there.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class ReUploadErrorHandler extends ErrorConsumer {
  final ReUploadSalarySheetActivity activity;

  ReUploadErrorHandler(ReUploadSalarySheetActivity activity, Context mContext) {
    super(mContext);this.activity = activity;

  }

  @Override
  protected void onError(Throwable e) {

  }
}
