/*
 * Dialog button handler that finishes the given CameraActivity whichever button is pressed,
 * ignoring both the dialog and the button index.
 */
package com.wang.GOTunai.mine;

import android.content.DialogInterface;

class CameraCancelListener implements DialogInterface.OnClickListener {
    private final CameraActivity activity;

    CameraCancelListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
