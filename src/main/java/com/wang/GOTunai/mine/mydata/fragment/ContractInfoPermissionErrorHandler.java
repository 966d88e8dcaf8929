/*
 * Error consumer paired with a ContractInfoFragment. The base ErrorConsumer is built from the
 * caller's context, and the fragment reference is kept for as long as the handler lives.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Empty onError replaces the ErrorConsumer handling, so errors routed here get no reaction.
 */
class ContractInfoPermissionErrorHandler extends ErrorConsumer {
    final ContractInfoFragment fragment;

    ContractInfoPermissionErrorHandler(ContractInfoFragment fragment, Context context) {
        // The context goes only to the base ErrorConsumer, and nothing in this class reads it.
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {

    }
}
