package com.wang.GOTunai.mine.setting;

import android.view.View;

class ModifyPasswordSubmitListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
