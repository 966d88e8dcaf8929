/*
 * Error consumer paired with a ContractInfoFragment. The base class gets the caller's context, and
 * this class keeps the fragment without reading it.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Empty onError replaces the ErrorConsumer handling, so errors routed here end silently.
 */
class ContractInfoSilentErrorHandler extends ErrorConsumer {
    final ContractInfoFragment fragment;

    ContractInfoSilentErrorHandler(ContractInfoFragment fragment, Context context) {
        // The context is handed to the base ErrorConsumer constructor before the fragment is
        // stored.
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {

    }
}
