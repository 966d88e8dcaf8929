/*
 * Click handler that first logs the user out through Account Kit and then finishes the given
 * ErrorActivity, in that order.
 */
package com.wang.GOTunai.login.accountKit;

import android.view.View;

import com.facebook.accountkit.AccountKit;

class LogOutOnClickListener implements View.OnClickListener {

    private final ErrorActivity activity;

    LogOutOnClickListener(final ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        AccountKit.logOut();
        activity.finish();
    }
}
