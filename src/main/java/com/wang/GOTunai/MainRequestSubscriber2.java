package com.wang.GOTunai;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class MainRequestSubscriber2 extends ErrorConsumer {
    final MainActivity activity;

    MainRequestSubscriber2(MainActivity mainActivity, Context context) {
        super(context);
        this.activity = mainActivity;
    }

    @Override
    protected void onError(Throwable e) {
    }
}
