/*
 * Acts as an ErrorConsumer for LivenessTipActivity whose onError override has an empty body.
 * Because super.onError is not called, ErrorConsumer's default handling does not run for errors
 * routed here.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class LivenessTipErrorHandler extends ErrorConsumer {
    final LivenessTipActivity activity;

    LivenessTipErrorHandler(LivenessTipActivity livenessTipActivity, Context context) {
        super(context);
        this.activity=livenessTipActivity;
    }

    // errors are deliberately ignored here
    @Override
    protected void onError(Throwable throwable) {
    }
}
