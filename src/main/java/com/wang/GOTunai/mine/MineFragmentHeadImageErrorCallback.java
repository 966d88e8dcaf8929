/*
 * ErrorConsumer subclass for a MineFragment request, built with the fragment and a Context. The
 * Context is passed to ErrorConsumer, and the fragment is only stored.
 */
package com.wang.GOTunai.mine;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class MineFragmentHeadImageErrorCallback extends ErrorConsumer {
    final MineFragment fragment;

    MineFragmentHeadImageErrorCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Only ErrorConsumer's handling runs. No fragment state changes on error.
     */
    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
