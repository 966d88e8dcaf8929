/*
 * Error sink for WorkInfoActivity that discards every error it receives. The activity and context
 * are stored, but onError touches neither.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class WorkInfoPermissionErrorHandler extends ErrorConsumer {
  final WorkInfoActivity activity;

  WorkInfoPermissionErrorHandler(WorkInfoActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Overrides without calling super, so errors are neither reported nor shown.
   */
  @Override
  protected void onError(Throwable t) {
  }
}
