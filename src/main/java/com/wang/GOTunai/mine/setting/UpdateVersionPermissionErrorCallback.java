/*
 * Error consumer paired with UpdateVersionActivity. The Context reaches ErrorConsumer's
 * constructor, the activity is kept in a final field, and nothing else runs on failure.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Error handler tied to UpdateVersionActivity. onError is overridden without calling super, so
 * errors go no further here.
 */
class UpdateVersionPermissionErrorCallback extends ErrorConsumer {
  final UpdateVersionActivity activity;

  UpdateVersionPermissionErrorCallback(final UpdateVersionActivity activity, final Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onError(Throwable e) {

  }
}
