package com.wang.GOTunai.mine;

/**
 * Opens the camera off the UI thread, because the preview must then be started on the UI thread.
 */
class CameraLoadThread extends Thread {
    private final CameraActivity activity;

    CameraLoadThread(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.camera = activity.openCamera();
            activity.runOnUiThread(() -> {
                // The preview is skipped if the surface does not exist yet; a camera that failed to
                // open (openCamera gives null) still shows the error dialog.
                if (activity.surfaceHolder != null || activity.camera == null) {
                    activity.showPreview(activity.camera, activity.surfaceHolder);
                }
            });

        } catch (Exception e) {
            // a failure to open the camera is ignored
        }
    }
}
