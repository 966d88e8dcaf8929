/*
 * Shows the Mine screen's error view when a request fails, after ErrorConsumer's own handling. It
 * keeps the owning fragment so it can reach that fragment's loading view at the moment the error
 * arrives.
 */
package com.wang.GOTunai.mine;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.widgets.loadview.XLoadingView;

class MineFragmentLoadErrorCallback extends ErrorConsumer {
    final MineFragment fragment;

    MineFragmentLoadErrorCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable throwable) {
        // Base error handling runs first. loadMine may be null, so the error state is shown only
        // when it exists.
        super.onError(throwable);
        XLoadingView loadMine = fragment.loadMine;
        if (loadMine != null) {
            loadMine.showError();
        }
    }
}
