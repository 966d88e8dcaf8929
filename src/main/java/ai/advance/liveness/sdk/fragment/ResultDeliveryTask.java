/*
 * Carries a liveness result from AuthCheckTask's background thread to the main thread and hands it
 * to the fragment's handleResult.
 */
package ai.advance.liveness.sdk.fragment;

import ai.advance.liveness.lib.http.entity.ResultEntity;

class ResultDeliveryTask implements Runnable {
    final AuthCheckTask detectTask;
    final ResultEntity entity;

    ResultDeliveryTask(AuthCheckTask detectTask, ResultEntity entity) {
        this.detectTask = detectTask;
        this.entity = entity;
    }

    @Override
    public void run() {
        detectTask.fragment.handleResult(entity);
    }
}
