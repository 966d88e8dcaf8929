package com.wang.GOTunai;

import android.widget.RadioGroup;

import com.dm.library.utils.SharedPreferencesUtils;

class MainRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainRadioCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // These tabs require a logged-in user
        if ((i == R.id.tab_index1 || i == R.id.tab_index2 || i == R.id.tab_index3) && !((Boolean) SharedPreferencesUtils.get(this.activity.getApplicationContext(), "is_login", Boolean.valueOf(false))).booleanValue()) {
            this.activity.goLoginActivity();
            return;
        }
        this.activity.currentTab = this.activity.tabIdToIndex(i);
        this.activity.showCurrentFragment();
    }
}
