/*
 * Button listener on the password success dialog that calls ModifyPasswordActivity.logout, the
 * same call the cancel listener makes.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

class ModifyPasswordSuccessSureListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordSuccessSureListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
