/*
 * Error consumer whose onError does nothing, so failures of the requests it is attached to show no
 * message and bypass ErrorConsumer's default handling.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class BasicInfoSilentErrorHandler extends ErrorConsumer {
    final BasicInfoFragment fragment;

    BasicInfoSilentErrorHandler(BasicInfoFragment basicInfoFragment, Context context) {
        super(context);
        this.fragment = basicInfoFragment;
    }

    @Override
    protected void onError(Throwable th) {
        // errors of this request are ignored
    }
}
