/*
 * Runs the on-screen liveness flow: it opens the front camera, sizes the preview and mask, and
 * feeds each preview frame to a Detector. The detector's callbacks drive tips, action animations,
 * voice prompts and the countdown. Detection starts on the first surface update while the phone is
 * upright, walks the IDetection action list by currentIndex, then runs an auth check on a
 * background thread. That result, a fatal failure or the retry dialog opens ResultActivity and
 * finishes the host. release() clears pending posts and sets mainHandler to null, and several
 * callbacks check it before touching views.
 */
package ai.advance.liveness.sdk.fragment;

import liveness.support.core.VoicePlayer;
import liveness.support.core.util.OrientationSensor;

import ai.advance.liveness.lib.Detector;
import ai.advance.liveness.lib.FaceFrameInfo;
import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.sdk.R;
import ai.advance.liveness.sdk.activity.ResultActivity;
import ai.advance.liveness.sdk.utils.CameraHelper;
import ai.advance.liveness.sdk.utils.IDetection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class LivenessFragment extends Fragment implements TextureView.SurfaceTextureListener, Camera.PreviewCallback,
        Detector.DetectionListener, Detector.DetectorCallback {
    protected ImageView maskView;
    private CameraHelper cameraHelper;
    private Camera camera;
    private View backView;
    TextView timerTextView;
    private View barLayout;
    public Detector.DetectionType currentType;
    private IDetection detectionHelper;
    private TextureView textureView;
    View detectionLayout, tipImageLayout,progressLayout;
    private ImageView tipImageView;
    CheckBox voiceCheckBox;
    private TextView tipTextView;
    private View maskLayout;

    /**
     * Created in initData and fed every preview frame; this fragment is both its detection
     * listener and its callback.
     */
    Detector detector;
    /**
     * Bound to the thread that constructs the fragment; tasks posted here touch views, and a null
     * value marks the fragment as released.
     */
    Handler mainHandler = new Handler();
    VoicePlayer voicePlayer;
    ProgressDialog progressDialog;
    /**
     * Index of the next action in the action list; onDetectionSuccess and AuthResultTask both
     * advance it, and startDetection resets it to 0.
     */
    int currentIndex = 0;
    private OrientationSensor orientationSensor;

    /**
     * textureView must already be bound, because the surface listener is registered here.
     */
    private void initData() {
        orientationSensor = new OrientationSensor(getActivity());
        detector = new Detector(getActivity());
        textureView.setSurfaceTextureListener(this);
        detectionHelper = new IDetection(getActivity());
        detectionHelper.initActions();
        voicePlayer = new VoicePlayer(getActivity());
    }

    /**
     * The order matters: bindViews supplies textureView for initData and maskView for setupCamera.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        initData();
        setupCamera();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_liveness, container, false);
    }

    /**
     * Camera, detector, sensor, voice and pending posts are released before the fragment leaves
     * its activity.
     */
    @Override
    public void onDetach() {
        release();
        super.onDetach();
    }

    /**
     * Each frame goes to the detector together with the helper's preview size, which the detector
     * needs to read the raw byte array.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        final Camera.Size previewSize = cameraHelper.getPreviewSize();
        detector.processFrame(data, previewSize);
    }

    /**
     * Frames reach the detector only after this runs, because the preview callback and detection
     * listener are registered here rather than in initData.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        cameraHelper.setPreviewTexture(textureView.getSurfaceTexture());
        detector.setDetectionListener(this);
        cameraHelper.setPreviewCallback(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Returning false tells TextureView not to release the surface texture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    /**
     * Checked on every rendered frame: the first frame seen while the phone is upright starts
     * detection once, and if the phone never turns upright detection never starts.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (orientationSensor.isVertical() && this.detectionStarted == false) {
            this.detectionStarted = true;
            startDetection();
        }
    }

    /**
     * Set once and never cleared, so startDetection runs at most once for this fragment.
     */
    private boolean detectionStarted;

    public static LivenessFragment newInstance() {
        return new LivenessFragment();
    }

    /** Start the authentication check task. */
    private void startAuthCheck() {
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        if (mainHandler != null) {
            mainHandler.post(new ProgressVisibilityTask(this));
        }
        new Thread(new AuthCheckTask(this)).start();
    }

    /**
     * The mask is made square at the preview width, the texture view takes the full preview size,
     * and the mask layout is at least the preview height; if no camera opens, the views keep their
     * layout sizes.
     */
    private void setupCamera() {
        if (cameraHelper == null) {
            cameraHelper = new CameraHelper();
        }
        camera = cameraHelper.openCamera(getActivity());
        if (camera != null) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            final ViewGroup.LayoutParams layoutParams = cameraHelper.getPreviewLayoutParams();
            final ViewGroup.LayoutParams maskLayoutParams = maskView.getLayoutParams();
            maskLayoutParams.width = layoutParams.width;
            maskLayoutParams.height = layoutParams.width;
            maskView.setLayoutParams(maskLayoutParams);
            final ViewGroup.LayoutParams viewLayoutParams = textureView.getLayoutParams();
            viewLayoutParams.width = layoutParams.width;
            viewLayoutParams.height = layoutParams.height;
            textureView.setLayoutParams(viewLayoutParams);
            maskLayout.setMinimumHeight(layoutParams.height);
        }
    }

    /**
     * Returns without starting anything when the helper has no open camera.
     */
    private void startDetection() {
        if (cameraHelper.camera == null) {
            return;
        }
        // Warm up the first action immediately
        currentIndex = 0;
        currentType = detectionHelper.actionList.get(currentIndex);
        detector.startDetection(currentType, this);
    }

    /**
     * Only the tip text and the drawable are set here; starting the animation happens in
     * setDetectionType.
     */
    private void showCurrentAction() {
        if (currentType != null) {
            showTipRes(detectionHelper.getTipRes(currentType));
            AnimationDrawable animationDrawable = detectionHelper.getActionAnimation(currentType);
            tipImageView.setImageDrawable(animationDrawable);
        }
    }

    /**
     * Only the three head actions have voice prompts; any other type, DONE included, maps to -1,
     * which callers pass straight to playVoice.
     */
    public int getActionRes(Detector.DetectionType currentType) {
        int actionRes;
        switch (currentType) {
            case POS_YAW:
                actionRes = R.raw.action_turn_head;
                break;
            case MOUTH:
                actionRes = R.raw.action_open_mouth;
                break;
            case BLINK:
                actionRes = R.raw.action_blink;
                break;
            default:
                actionRes = -1;
                break;
        }
        return actionRes;
    }

    /**
     * Views are found through the activity, so the fragment's layout must already be attached. The
     * checkbox is set from VoicePlayer.isEnabled() before its listener is attached, so that first
     * setChecked does not trigger a prompt.
     */
    protected void bindViews() {
        maskView = (ImageView) getActivity().findViewById(R.id.mask_view);
        textureView = (TextureView) getActivity().findViewById(R.id.camera_texture_view);
        tipImageView = (ImageView) getActivity().findViewById(R.id.tip_image_view);
        backView = getActivity().findViewById(R.id.back_view_camera_activity);
        tipTextView = (TextView) getActivity().findViewById(R.id.tip_text_view);
        maskLayout = getActivity().findViewById(R.id.mask_layout);
        timerTextView = (TextView) getActivity().findViewById(R.id.timer_text_view_camera_activity);
        barLayout = getActivity().findViewById(R.id.bar_layout);
        progressLayout = getActivity().findViewById(R.id.progress_layout);
        detectionLayout = getActivity().findViewById(R.id.detection_layout);
        tipImageLayout = getActivity().findViewById(R.id.tip_image_layout);
        voiceCheckBox = (CheckBox) getActivity().findViewById(R.id.voice_check_box);
        backView.setOnClickListener(new BackClickListener(this));
        voiceCheckBox.setChecked(VoicePlayer.isEnabled());
        voiceCheckBox.setOnCheckedChangeListener(new VoiceSwitchListener(this));
    }

    /**
     * Pending posts are removed before mainHandler is set to null. After that, the checks on
     * mainHandler make later callbacks and tasks do nothing.
     */
    public void release() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
        if (cameraHelper != null) {
            cameraHelper.releaseCamera();
        }
        camera = null;
        if (detector != null) {
            detector.release();
        }
        if (orientationSensor != null) {
            orientationSensor.release();
        }
    }

    /**
     * With three actions, successive calls return the actions at indices 0, 1 and 2; the fourth
     * call sees currentIndex 3, starts the auth check and returns DONE. When the fragment is
     * detached, DONE is returned without changing state.
     */
    @Override
    public Detector.DetectionType onDetectionSuccess(FaceFrameInfo info) {
        if (isAdded()) {
            if (currentIndex >= detectionHelper.actionList.size()) {
                startAuthCheck();
            } else {
                setDetectionType(detectionHelper.actionList.get(currentIndex));
                playVoice(getActionRes(currentType));
            }
            final Detector.DetectionType type = currentIndex >= detectionHelper.actionList.size()
                    ? Detector.DetectionType.DONE
                    : detectionHelper.actionList.get(currentIndex);
            currentIndex++;
            return type;
        }
        return Detector.DetectionType.DONE;
    }

    void playVoice(int actionRes) {
        voicePlayer.play(actionRes, true, 1500);
    }

    /**
     * Frame updates after release or detach are ignored, so the tip views are not touched.
     */
    @Override
    public void onFrameDetected(FaceFrameInfo info) {
        if (mainHandler == null || !isAdded()) {
            return;
        }
        updateTip(info);
    }

    /**
     * A null result is ignored, so the screen stays open.
     */
    void handleResult(ResultEntity resultEntity) {
        if (resultEntity != null) {
            showResult(resultEntity);
        }
    }

    /**
     * The voice prompt plays at once, while the animation restart and checkbox reveal are posted
     * to the main handler.
     */
    @Override
    public void onDetectionActionChanged() {
        if (isAdded()) {
            playVoice(getActionRes(currentType));
            if (mainHandler != null) {
                mainHandler.post(new RestartDetectionTask(this));
            }
        }
    }

    /**
     * currentType changes even after release; only the animation update is skipped once
     * mainHandler is null.
     */
    public void setDetectionType(Detector.DetectionType detectionType) {
        currentType = detectionType;
        // start display the action
        if(mainHandler != null) {
            AnimationDrawable animationDrawable = detectionHelper.getActionAnimation(currentType);
            tipImageView.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }
    }

    /**
     * The phone's orientation is checked before face state. A null info, as sent by
     * AuthResultTask, only refreshes the timer background and the hold-upright tip. Face states
     * not listed leave the tip unchanged.
     */
    final void updateTip(FaceFrameInfo info) {
        if (mainHandler != null) {
            // Show the timer only when having actions
            timerTextView.setBackgroundResource(TextUtils.isEmpty(timerTextView.getText())
                    ? 0 : R.drawable.liveness_shape_right_timer);
            if (!orientationSensor.isVertical()) {
                showTipRes(R.string.liveness_hold_phone_vertical);
            } else {
                if (info != null) {
                    switch (info.getFaceState()) {
                        case FACEMISSING:
                            showTipRes(R.string.liveness_no_people_face);
                            break;
                        case FACESMALL:
                            showTipRes(R.string.liveness_tip_move_closer);
                            break;
                        case FACELARGE:
                            showTipRes(R.string.liveness_tip_move_furthre);
                            break;
                        case FACENOTSTILL:
                        case FACECAPTURE:
                            showTipRes(R.string.liveness_still);
                            break;
                        case FACENOTCENTER:
                            showTipRes(R.string.liveness_move_face_center);
                            break;
                        case FACENOTFRONTAL:
                            showTipRes(R.string.liveness_frontal);
                            break;
                        case FACEINACTION:
                            showCurrentAction();
                            break;
                    }
                }
            }
        }
    }

    /**
     * WEAKLIGHT and STRONGLIGHT only show a tip and detection continues. Every other type is
     * fatal: the listener is removed and the result screen opens. Java matches those two labels
     * even though default is listed first.
     */
    @Override
    public void onDetectionFailed(Detector.DetectionFailedType type) {
        if (!isAdded()) {
            // No care about the callback if the fragment has been detached.
            return;
        }
        switch (type) {
            default:
                detector.setDetectionListener(null);
                ResultEntity resultEntity = new ResultEntity();
                switch (type) {
                    case TIMEOUT:
                        resultEntity.message = getString(R.string.liveness_failed_reason_timeout);
                        break;
                    case MULTIPLEFACE:
                        resultEntity.message = getString(R.string.liveness_failed_reason_multipleface);
                        break;
                    case MUCHMOTION:
                        resultEntity.message = getString(R.string.liveness_failed_reason_muchaction);
                        break;
                    case FACEMISSING:
                        // For FACEMISSING the message depends on the current action; any other
                        // current type leaves the message unset.
                        switch (currentType) {
                            case POS_YAW:
                                resultEntity.message = getString(R.string.liveness_failed_reason_facemissing_pos_yaw);
                                break;
                            case MOUTH:
                            case BLINK:
                                resultEntity.message = getString(R.string.liveness_failed_reason_facemissing_blink_mouth);
                                break;
                        }
                        break;
                }
                showResult(resultEntity);
                break;
            case WEAKLIGHT:
                showTipRes(R.string.liveness_weak_light);
                break;
            case STRONGLIGHT:
                showTipRes(R.string.liveness_too_light);
                break;
        }
    }

    /**
     * The result is passed as the "data" extra, and the host activity finishes right after, so the
     * result screen replaces it.
     */
    public void showResult(ResultEntity resultEntity) {
        Intent i = new Intent(getActivity(), ResultActivity.class);
        i.putExtra("data", resultEntity);
        startActivity(i);
        getActivity().finish();
    }

    private void showTipRes(int resString) {
        tipTextView.setText(resString);
    }

    private void showTipText(String msg) {
        tipTextView.setText(msg);
    }

    /**
     * Milliseconds are truncated to whole seconds, so 9800 shows as 9s.
     */
    @Override
    public void onTimerUpdate(long milliseconds) {
        if (mainHandler == null || !isAdded()) {
            return;
        }
        final int seconds = (int) (milliseconds / 1000);
        timerTextView.setText(seconds + "s");
    }

    /**
     * Dialog creation is posted to the main handler, so this callback may come from another
     * thread.
     */
    @Override
    public void onAuthStart() {
        if (mainHandler != null) {
            mainHandler.post(new ProgressDialogTask(this));
        }
    }

    /**
     * resultCode fills AuthResultTask's message field and resultMessage fills its errorMessage
     * field, which is why that task compares the code with NO_RESPONSE.
     */
    @Override
    public void onAuthResult(boolean success, String resultCode, String resultMessage) {
        if (mainHandler != null) {
            mainHandler.post(new AuthResultTask(this, success, resultCode, resultMessage));
        }
    }
}
