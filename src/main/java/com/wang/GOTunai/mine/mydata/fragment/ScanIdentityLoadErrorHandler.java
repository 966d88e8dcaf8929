/*
 * Error consumer for the fragment's identity load. A failed load shows the locally saved draft,
 * the same fallback used when the server has no ID card.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class ScanIdentityLoadErrorHandler extends ErrorConsumer {
    /**
     * The fragment whose restoreDraft fills the name, NIK and photoUrl on failure.
     */
    final ScanIdentityFragment fragment;

    ScanIdentityLoadErrorHandler(ScanIdentityFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onError(Throwable e) {
        // Runs instead of the base ErrorConsumer handling, because super.onError is not called.
        fragment.restoreDraft();
    }
}
