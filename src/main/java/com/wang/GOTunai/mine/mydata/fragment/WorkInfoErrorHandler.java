/*
 * Error consumer for a WorkInfoFragment request. One server error code gets its own toast, and
 * every other error is left to the base ErrorConsumer.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class WorkInfoErrorHandler extends ErrorConsumer {
    final WorkInfoFragment fragment;

    WorkInfoErrorHandler(WorkInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {
        // Every error but code 14000001 reaches the inherited handler.
        if (e instanceof ApiException) {
            // Code 14000001 shows the upload_your_phone toast.
            if ("14000001".equals(((ApiException)e).code)) {
                // The toast uses the fragment's activity as its context. The early return keeps
                // the base handler from also reacting to this code.
                ToastUtils.show(this.fragment.getActivity(), this.fragment.getString(R.string.upload_your_phone));
                return;
            }
        }
        // Non-ApiException errors and any other code, such as "14000002", arrive here.
        super.onError(e);

    }
}
