/*
 * Sends taps on the camera screen's back view to the host activity's onBackPressed, so the
 * activity's normal back handling applies.
 */
package ai.advance.liveness.sdk.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LivenessFragment fragment;

    BackClickListener(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
