// Stand-in for the liveness SDK's ai.advance.liveness.sdk.utils.IDetection (the action list and its tips).
package ai.advance.liveness.sdk.utils;

import ai.advance.liveness.lib.Detector;
import ai.advance.liveness.sdk.R;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;

import java.util.ArrayList;
import java.util.List;

public class IDetection {
    private final Activity activity;
    public List<Detector.DetectionType> actionList;

    public IDetection(Activity activity) {
        this.activity = activity;
    }

    public void initActions() {
        actionList = new ArrayList<>();
        actionList.add(Detector.DetectionType.BLINK);
        actionList.add(Detector.DetectionType.MOUTH);
        actionList.add(Detector.DetectionType.POS_YAW);
    }

    public AnimationDrawable getActionAnimation(Detector.DetectionType type) {
        int res = type == Detector.DetectionType.POS_YAW ? R.drawable.liveness_anim_pos_yaw
                : type == Detector.DetectionType.MOUTH ? R.drawable.liveness_anim_mouth : R.drawable.liveness_anim_blink;
        return (AnimationDrawable) activity.getResources().getDrawable(res);
    }

    public int getTipRes(Detector.DetectionType type) {
        return type == Detector.DetectionType.POS_YAW ? R.string.liveness_tip_pos_yaw
                : type == Detector.DetectionType.MOUTH ? R.string.liveness_tip_mouth : R.string.liveness_tip_blink;
    }
}
