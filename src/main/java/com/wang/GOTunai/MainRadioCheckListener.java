/*
 * Handles tab selection in MainActivity. The three guarded tabs send a logged-out user to login;
 * otherwise currentTab is set from the checked id and the matching fragment is shown.
 */
package com.wang.GOTunai;

import android.widget.RadioGroup;

import com.dm.library.utils.SharedPreferencesUtils;

class MainRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainRadioCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // These tabs require a logged-in user
        if ((checkedId == R.id.tab_index1 || checkedId == R.id.tab_index2 || checkedId == R.id.tab_index3) && !(Boolean) SharedPreferencesUtils.get(this.activity.getApplicationContext(), "is_login", false)) {
            this.activity.goLoginActivity();
            return;
        }
        this.activity.currentTab = this.activity.tabIdToIndex(checkedId);
        this.activity.showCurrentFragment();
    }
}
