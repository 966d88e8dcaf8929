/*
 * Acts as an ErrorConsumer for LivenessTipActivity. Its onError override only calls the base
 * ErrorConsumer, so errors get the default handling, which uses the Context passed in.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class LivenessTipDefaultErrorHandler extends ErrorConsumer {
    final LivenessTipActivity activity;

    LivenessTipDefaultErrorHandler(LivenessTipActivity livenessTipActivity, Context context) {
        super(context);
        this.activity=livenessTipActivity;
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
