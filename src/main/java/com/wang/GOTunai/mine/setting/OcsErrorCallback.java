/*
 * ErrorConsumer tied to OCSActivity; it overrides nothing, so errors get ErrorConsumer's own
 * handling with the given Context.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class OcsErrorCallback extends ErrorConsumer {
    final OCSActivity activity;

    OcsErrorCallback(OCSActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
