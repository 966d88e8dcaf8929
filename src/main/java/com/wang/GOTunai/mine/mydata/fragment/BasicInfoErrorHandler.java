/*
 * Error consumer for BasicInfoFragment requests. An ApiException carrying code "14000001" is
 * answered with a submit_authority toast shown through the fragment's activity.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class BasicInfoErrorHandler extends ErrorConsumer {
    final BasicInfoFragment fragment;

    BasicInfoErrorHandler(BasicInfoFragment basicInfoFragment, Context context) {
        super(context);
        this.fragment = basicInfoFragment;
    }

    @Override
    protected void onError(Throwable th) {
        if (th instanceof ApiException) {
            // Code "14000001" shows the submit-authority message.
            if ("14000001".equals(((ApiException) th).code)) {
                // Returning here skips the base handler, so this case shows only this single
                // message.
                ToastUtils.show(this.fragment.getActivity(), this.fragment.getString(R.string.submit_authority));
                return;
            }
        }
        // Every other error reaches the base handler.
        super.onError(th);
    }
}
