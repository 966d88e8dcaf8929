/*
 * Turns voice prompts on or off with the checkbox. Checking it also replays the prompt for the
 * current action, which is -1 when no head action is active.
 */
package ai.advance.liveness.sdk.fragment;

import android.widget.CompoundButton;

class VoiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final LivenessFragment fragment;

    VoiceSwitchListener(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment.voicePlayer != null) {
            fragment.voicePlayer.setEnabled(isChecked);
        }
        if (isChecked) {
            fragment.playVoice(fragment.getActionRes(fragment.currentType));
        }
    }
}
