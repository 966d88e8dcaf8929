/*
 * ErrorConsumer for AboutActivity requests that overrides nothing, so every error gets the base
 * class's handling.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;

import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

class AboutErrorCallback extends ErrorConsumer {
    final AboutActivity activity;

    AboutErrorCallback(AboutActivity activity, Context context) {
        // The context is passed to the base class.
        super(context);
        this.activity = activity;
    }
}
