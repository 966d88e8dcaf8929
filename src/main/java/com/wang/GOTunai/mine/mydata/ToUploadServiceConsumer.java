/*
 * Rx consumer for a boolean result that calls ScanIdentityActivity.toUploadService only on true;
 * false does nothing.
 */
package com.wang.GOTunai.mine.mydata;

import io.reactivex.functions.Consumer;

class ToUploadServiceConsumer implements Consumer<Boolean> {
  final ScanIdentityActivity activity;

  ToUploadServiceConsumer(ScanIdentityActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Boolean aBoolean) throws Exception {
    if (aBoolean) {
      activity.toUploadService();
    }
  }
}
