// Stand-in for the liveness SDK's ai.advance.liveness.lib.Detector (native face/action engine, plain):
// it runs the SDK's auth step, then times the action; with no face engine no face is ever found, so
// each frame reports FACEMISSING and the action ends in TIMEOUT.
package ai.advance.liveness.lib;

import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.lib.http.utils.HttpUtils;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public class Detector {
    public enum DetectionType { POS_YAW, MOUTH, BLINK, DONE }

    public enum DetectionFailedType { TIMEOUT, MULTIPLEFACE, MUCHMOTION, FACEMISSING, WEAKLIGHT, STRONGLIGHT }

    public interface DetectionListener {
        DetectionType onDetectionSuccess(FaceFrameInfo info);

        void onFrameDetected(FaceFrameInfo info);

        void onDetectionActionChanged();

        void onDetectionFailed(DetectionFailedType type);

        void onTimerUpdate(long milliseconds);
    }

    public interface DetectorCallback {
        void onAuthStart();

        void onAuthResult(boolean success, String code, String message);
    }

    private static final long ACTION_MILLIS = 10000;
    public static String modelVersion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectionListener listener;
    private boolean detecting;
    private long deadline;
    private byte[] lastFrame;
    private Camera.Size frameSize;

    public Detector(Activity activity) {
        GuardianLivenessDetectionSDK.context = activity.getApplicationContext();
    }

    public void setDetectionListener(DetectionListener listener) {
        this.listener = listener;
    }

    public void startDetection(DetectionType type, final DetectorCallback callback) {
        callback.onAuthStart();
        HttpUtils.authenticateAsync((success, code, message) -> {
            callback.onAuthResult(success, code, message);
            if (success) {
                handler.post(() -> {
                    detecting = true;
                    deadline = System.currentTimeMillis() + ACTION_MILLIS;
                    tick();
                });
            }
        });
    }

    private void tick() {
        if (!detecting || listener == null) {
            return;
        }
        long left = deadline - System.currentTimeMillis();
        if (left <= 0) {
            detecting = false;
            listener.onDetectionFailed(DetectionFailedType.TIMEOUT);
            return;
        }
        listener.onTimerUpdate(left);
        handler.postDelayed(this::tick, 1000);
    }

    public void processFrame(byte[] data, Camera.Size size) {
        lastFrame = data;
        frameSize = size;
        if (detecting && listener != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onFrameDetected(new FaceFrameInfo(FaceFrameInfo.FaceState.FACEMISSING));
                }
            });
        }
    }

    /** Uploads the last frame as the best shot; blocking. */
    public ResultEntity getLivenessResult() {
        String shot = lastFrame == null ? "" : Base64.encodeToString(lastFrame, Base64.NO_WRAP);
        return HttpUtils.uploadImageWithRetry(shot, frameSize == null ? 0 : frameSize.height,
                frameSize == null ? 0 : frameSize.width, 1);
    }

    public void release() {
        detecting = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
