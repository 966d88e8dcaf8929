/*
 * Binds a WorkInfoFragment to an ErrorConsumer built from the given context. The fragment is
 * stored, but onError never reads it.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Error handler whose empty onError bypasses ErrorConsumer's default handling, so failures produce
 * no output.
 */
class WorkInfoIpReportErrorHandler extends ErrorConsumer {
    final WorkInfoFragment fragment;

    WorkInfoIpReportErrorHandler(WorkInfoFragment fragment, Context context) {
        // The context goes only to the base class constructor.
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {
    }
}
