/*
 * Error handler for the owning ScanIdentityFragment's requests. It dismisses the fragment first on
 * every error. For an ApiException whose code is "300093" it then shows an alert built from the
 * ktp_used_* strings. Any other failure goes to the inherited ErrorConsumer handling.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.view.base.BaseActivity;

class ScanIdentityErrorHandler extends ErrorConsumer {

    final ScanIdentityFragment ownerFragment;

    ScanIdentityErrorHandler(ScanIdentityFragment fragment, Context context) {
        super(context);
        this.ownerFragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {
        ownerFragment.dismiss();
        if (e instanceof ApiException ) {
            ApiException ecp = (ApiException) e;
            // The fragment's mContext must be a BaseActivity here, or the cast below throws
            // ClassCastException.
            if("300093".equals(ecp.code)){
                ((BaseActivity)ownerFragment.mContext).showAlertDialog(ownerFragment.getString(R.string.ktp_used_title),
                        ownerFragment.getString(R.string.ktp_used_message),
                        ownerFragment.getString(R.string.ktp_used_confirm),
                        new EmptyDialogClickListener(this));
                // Returning skips super.onError, so the inherited handling does not also run for
                // this code.
                return;
            }
        }

        super.onError(e);
    }
}
