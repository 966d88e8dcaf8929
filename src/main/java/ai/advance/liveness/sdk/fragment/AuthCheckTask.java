/*
 * Runs on a background thread from LivenessFragment.startAuthCheck, fetches the detector's
 * liveness result and posts it to the main handler as a ResultDeliveryTask. NO_RESPONSE failures
 * get a bad-network message first.
 */
package ai.advance.liveness.sdk.fragment;

import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.sdk.R;

class AuthCheckTask implements Runnable {
    final LivenessFragment fragment;

    AuthCheckTask(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ResultEntity resultEntity = fragment.detector.getLivenessResult();
        // After release() the handler is null, so the result is dropped instead of opening the
        // result screen for a detached fragment.
        if (fragment.mainHandler != null) {
            if (!resultEntity.success && "NO_RESPONSE".equals(resultEntity.code)) {
                resultEntity.message = fragment.getString(R.string.liveness_failed_reason_bad_network);
            }
            fragment.mainHandler.post(new ResultDeliveryTask(this, resultEntity));
        }
    }
}
