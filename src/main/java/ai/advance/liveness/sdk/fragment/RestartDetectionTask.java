/*
 * Posted by onDetectionActionChanged; it restarts the current action's animation and shows the
 * voice checkbox.
 */
package ai.advance.liveness.sdk.fragment;

import android.view.View;

class RestartDetectionTask implements Runnable {
    final LivenessFragment fragment;

    RestartDetectionTask(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setDetectionType(fragment.currentType);
        fragment.voiceCheckBox.setVisibility(View.VISIBLE);
    }
}
