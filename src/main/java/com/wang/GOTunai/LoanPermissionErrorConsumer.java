/*
 * An ErrorConsumer tied to MainActivity whose onError override has an empty body, so this class
 * adds no handling of its own for a failed request.
 */
package com.wang.GOTunai;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class LoanPermissionErrorConsumer extends ErrorConsumer {
    final MainActivity activity;

    LoanPermissionErrorConsumer(MainActivity mainActivity, Context context) {
        super(context);
        this.activity = mainActivity;
    }

    @Override
    protected void onError(Throwable e) {
    }
}
