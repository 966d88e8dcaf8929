/*
 * Swaps the detection screen for the progress layout by hiding the tip image, detection layout and
 * timer before the auth check runs.
 */
package ai.advance.liveness.sdk.fragment;

import android.view.View;

class ProgressVisibilityTask implements Runnable {
    final LivenessFragment fragment;

    ProgressVisibilityTask(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tipImageLayout.setVisibility(View.GONE);
        fragment.detectionLayout.setVisibility(View.GONE);
        fragment.timerTextView.setVisibility(View.GONE);
        fragment.progressLayout.setVisibility(View.VISIBLE);
    }
}
