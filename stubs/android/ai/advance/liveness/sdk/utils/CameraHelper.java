// Stand-in for the liveness SDK's ai.advance.liveness.sdk.utils.CameraHelper (device front camera, plain).
package ai.advance.liveness.sdk.utils;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.ViewGroup;

import java.io.IOException;

public class CameraHelper {
    public Camera camera;
    private Camera.Size previewSize;
    private int displayWidth;

    public Camera openCamera(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
            }
        }
        if (camera != null) {
            camera.setDisplayOrientation(90);
            previewSize = camera.getParameters().getPreviewSize();
            displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
        }
        return camera;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /** The preview turned upright, as wide as the screen. */
    public ViewGroup.LayoutParams getPreviewLayoutParams() {
        return new ViewGroup.LayoutParams(displayWidth, displayWidth * previewSize.width / previewSize.height);
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        try {
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        camera.setPreviewCallback(callback);
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
