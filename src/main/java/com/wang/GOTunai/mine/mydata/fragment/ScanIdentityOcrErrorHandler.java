/*
 * Error consumer for the server's reading of an uploaded photo. It keeps the base handling and
 * also calls the fragment's inherited dismiss. photoUrl is already stored by then, so a failed
 * read does not undo the upload.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class ScanIdentityOcrErrorHandler extends ErrorConsumer {
    /**
     * dismiss is inherited from the fragment's base class.
     */
    final ScanIdentityFragment fragment;

    ScanIdentityOcrErrorHandler(ScanIdentityFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {
        // Base handling runs first and the fragment is dismissed after it, so both happen on every
        // error.
        super.onError(e);
        fragment.dismiss();
    }
}
