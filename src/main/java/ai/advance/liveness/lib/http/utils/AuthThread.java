/*
 * Checks the stored keys and, off the calling thread, either builds an EMPTY_KEY failure or asks
 * HttpUtils.authenticate for the server result. Either way it passes success, code and message to
 * the optional callback.
 */
package ai.advance.liveness.lib.http.utils;

import liveness.support.core.model.BaseResult;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.credentials.Credentials;
import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.text.TextUtils;

final class AuthThread extends Thread{
    final GuardianLivenessDetectionSDK.AuthCallback callback;

    AuthThread(GuardianLivenessDetectionSDK.AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        BaseResult result;
        if (TextUtils.isEmpty(Credentials.secretKey) || TextUtils.isEmpty(Credentials.accessKey)) {
            result = new ResultEntity();
            result.success = false;
            result.code = "EMPTY_KEY";
            result.message = "Neither secretKey nor accessKey can be empty";
        } else {
            result = HttpUtils.authenticate();
        }
        // The callback runs on this worker thread, not on the main thread, so a receiver that
        // touches views must post back to its own handler.
        if (callback != null){
            callback.onResult(result.success, result.code, result.message);
        }
    }
}
