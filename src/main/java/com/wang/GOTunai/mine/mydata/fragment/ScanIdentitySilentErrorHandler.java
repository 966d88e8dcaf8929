/*
 * Pairs a ScanIdentityFragment with an ErrorConsumer built from the given context. The fragment is
 * stored, but onError reads nothing.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Empty onError: errors end here without the base ErrorConsumer handling.
 */
class ScanIdentitySilentErrorHandler extends ErrorConsumer {
    final ScanIdentityFragment fragment;

    ScanIdentitySilentErrorHandler(ScanIdentityFragment fragment, Context context) {
        // The context is passed only to the base class constructor.
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {

    }
}
