package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

/**
 * Empty onError replaces the ErrorConsumer handling, so errors routed here end silently.
 */
class ContractInfoSilentSubscriber extends ErrorConsumer {
    final ContractInfoFragment fragment;

    ContractInfoSilentSubscriber(ContractInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {

    }
}
