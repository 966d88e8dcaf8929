/*
 * A plain click handler that asks MainActivity to request storage permission whenever its view is
 * clicked, with no debouncing.
 */
package com.wang.GOTunai;

import android.view.View;

class UpdateConfirmClickListener implements View.OnClickListener {
    final MainActivity activity;

    UpdateConfirmClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.requestStoragePermission();
    }
}
