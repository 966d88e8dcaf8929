/*
 * Error consumer for OCSDetailsActivity whose onError body is empty, so a failed request neither
 * runs the inherited handling nor touches the activity.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class OcsDetailsRequestCallback extends ErrorConsumer {

    final OCSDetailsActivity activity;

    OcsDetailsRequestCallback(OCSDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onError(Throwable e) {
    }
}
