/*
 * Wraps the native calls for authentication and bestshot upload and turns their JSON replies into
 * ResultEntity objects. Authentication sends the access key, app package name, locale and SDK
 * type, and on success stores the model version and upload switch in static fields of Detector and
 * LService. Upload JSON-encodes the image and its size, encrypts it with the secret key and
 * retries after a two-second pause on connection or timeout errors. AuthThread calls authenticate
 * through authenticateAsync.
 */
package ai.advance.liveness.lib.http.utils;

import liveness.support.core.util.JsonDecoder;
import liveness.support.core.util.Logger;
import liveness.support.core.util.PayloadEncryptor;

import ai.advance.liveness.lib.Detector;
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.LService;
import ai.advance.liveness.lib.credentials.Credentials;
import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    static {
        // A missing native library is caught here, so the class still loads and the error is not
        // raised at this point.
        try {
            // v1.1.2
            System.loadLibrary("aailiveness_v1.1.2");
        } catch (UnsatisfiedLinkError e) {
            // Skip none-existence of the native file
        }
    }

    /** Validate the configs */
    public static ResultEntity authenticate() {
        // The request runs at most twice: the second attempt happens only when the first returns
        // null or an empty string.
        String result = requestAuthToken();
        if (TextUtils.isEmpty(result)) {
            result = requestAuthToken();
        }
        ResultEntity resultEntity = JsonDecoder.decode(result, ResultEntity.class);
        // Only a successful result's data string is parsed; a missing uploadSwitch counts as true,
        // a missing paramVersion yields an empty string, and malformed JSON leaves both static
        // fields unchanged while the result is still returned.
        if (resultEntity.success) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(resultEntity.data);
                String modelVersion = jsonObject.optString("paramVersion");
                LService.uploadEnabled = jsonObject.optBoolean("uploadSwitch", true);
                Detector.modelVersion = modelVersion;
                Logger.log("current model version:" + Detector.modelVersion);
            } catch (JSONException e) {
            }
        }
        return resultEntity;
    }

    /**
     * Upload the bestshot.
     *
     * @return the server result, or an empty result when the upload throws.
     */
    public static ResultEntity uploadImageWithRetry(String encodeImageBestShot, int imageHeight,
                                                    int imageWidth, int tries) {
        // Any exception thrown while building, sending or decoding drops to the final return, so
        // callers get a fresh ResultEntity rather than an exception.
        String jsonResult = null;
        try {
            String toUploadString = buildUploadPayload(encodeImageBestShot, imageWidth, imageHeight);
            jsonResult = nativeUploadImage(toUploadString, currentLocale());
            ResultEntity result = JsonDecoder.decode(jsonResult, ResultEntity.class);
            if (result.success) {
                return result;
            } else if (isRetryableError(result.exception) && tries > 0) {
                SystemClock.sleep(2000);
                return uploadImageWithRetry(encodeImageBestShot, imageHeight, imageWidth, tries - 1);
            } else {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ResultEntity();
    }

    /** Build the payload of uploading the result */
    private static String buildUploadPayload(String encodeImageBestShot, int imageWidth,
                                             int imageHeight) {
        // The three fields are serialised to JSON, and the bytes in the platform default charset
        // are encrypted with the secret key; a JSONException returns null instead.
        JSONObject payload = new JSONObject();
        try {
            payload.put("livenessImg", encodeImageBestShot);
            payload.put("imgHeight", imageHeight);
            payload.put("imgWidth", imageWidth);
            return PayloadEncryptor.encrypt(Credentials.secretKey, payload.toString().getBytes());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call starts a new thread, so overlapping calls run their authentications in parallel.
     */
    public static void authenticateAsync(GuardianLivenessDetectionSDK.AuthCallback callback) {
        new AuthThread(callback).start();
    }

    /**
     * Null means no retry; only the connect-refused and timeout types return true.
     */
    private static boolean isRetryableError(Exception e) {
        if (e == null) {
            return false;
        }
        return e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException;
    }

    /**
     * The default locale in its toString form, such as en_US, is sent with both the auth and the
     * upload calls.
     */
    private static String currentLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * The package name comes from the SDK's stored context, so this needs
     * GuardianLivenessDetectionSDK.getContext() to return a context before authentication runs.
     */
    private static String requestAuthToken() {
        return nativeAuth(Credentials.accessKey, GuardianLivenessDetectionSDK.getContext().getPackageName(),
                currentLocale(), GuardianLivenessDetectionSDK.getSdkType().name());
    }

    private static String nativeAuth(String apiKey, String bundle, String locale, String sdkType) {
        return LivenessNative.auth(apiKey, bundle, locale, sdkType);
    }

    private static String nativeUploadImage(String jsonResult, String locale) {
        return LivenessNative.uploadImage(jsonResult, locale);
    }
}
