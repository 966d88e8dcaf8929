/*
 * Completion callback that starts a stored Intent from AccountKitLoginActivity for a result under
 * FRAMEWORK_REQUEST_CODE. The reply therefore reaches that activity's onActivityResult tagged with
 * that code.
 */
package com.wang.GOTunai.login.accountKit;

import android.content.Intent;

class IntentLaunchOnComplete implements AccountKitLoginActivity.OnCompleteListener {
    private final AccountKitLoginActivity activity;
    private final Intent intent;

    IntentLaunchOnComplete(AccountKitLoginActivity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        activity.startActivityForResult(this.intent, AccountKitLoginActivity.FRAMEWORK_REQUEST_CODE);
    }
}
