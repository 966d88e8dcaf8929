/*
 * Leaves the welcome screen by reading key_is_first_run, which defaults to true, opening
 * MainActivity in either branch and then finishing WelcomeActivity.
 */
package com.wang.GOTunai;

import android.content.Intent;

import com.dm.library.utils.SharedPreferencesUtils;

class WelcomeJumpRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpRunnable(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void run() {
        // The lock on WelcomeActivity.class serializes this block against other code holding that
        // same class lock.
        synchronized (WelcomeActivity.class) {
            if ((Boolean) SharedPreferencesUtils.get(this.activity, "key_is_first_run", true)) {
                this.activity.startActivity(MainActivity.class);
            } else {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            }
            this.activity.finish();
        }
    }
}
