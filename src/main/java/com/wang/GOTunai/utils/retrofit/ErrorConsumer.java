/*
 * Error callback for Rx subscriptions. accept routes to onError, which separates server failures
 * (ApiException) from everything else. Subclasses override onError or onApiError to change the
 * reaction.
 */
package com.wang.GOTunai.utils.retrofit;

import android.content.Context;

import com.wang.GOTunai.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed request: the server's message for an ApiException, a network message otherwise.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    protected Context mContext;

    public ErrorConsumer(Context context) {
        this.mContext = context;
    }

    @Override
    public void accept(Throwable throwable) {
        onError(throwable);
    }

    protected void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            onApiError((ApiException) throwable);
        } else {
            // Any throwable that is not an ApiException gets this fixed network message, including
            // body parse errors and timeouts.
            ToastUtils.show(mContext, "Kesalahan jaringan, silakan coba lagi");
        }
    }

    protected void onApiError(ApiException e) {
        ToastUtils.show(mContext, e.getMessage());
    }
}
