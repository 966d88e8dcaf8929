/*
 * ErrorConsumer for the OCS click-count request. It passes the Context to ErrorConsumer, keeps the
 * OcsItemClickListener in a final field and replaces onError with an empty body.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class OcsClickCountErrorCallback extends ErrorConsumer {
    final OcsItemClickListener listener;

    /**
     * The Context is handed to ErrorConsumer before the listener field is set, because Java runs
     * the super constructor first.
     */
    OcsClickCountErrorCallback(OcsItemClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    // The click count is not the user's concern: its errors are dropped.
    @Override
    protected void onError(Throwable e) {
    }
}
