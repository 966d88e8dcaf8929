/*
 * Runs the face check flow from ScanFaceActivity through LivenessTipActivity into the liveness
 * SDK's screens and back. openTip starts from the scan screen, clicks its button and returns a
 * controller for the tip screen it opened, so each test can destroy that screen at the end. The
 * first test plays the SDK as far as its licence check, which refuses for lack of keys and routes
 * back to the scan screen. The other two feed a ResultEntity in directly: once through
 * ResultActivity with an id the test server issued, and once posted on EventBus with an id it
 * never issued.
 */
package com.wang.GOTunai.mine.mydata;

import static com.wang.GOTunai.AppSupport.idle;
import static com.wang.GOTunai.AppSupport.signIn;
import static com.wang.GOTunai.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.sdk.activity.LivenessActivity;
import ai.advance.liveness.sdk.activity.ResultActivity;
import ai.advance.liveness.sdk.fragment.LivenessFragment;

import liveness.support.core.util.JsonDecoder;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.mydata.fragment.MyDataNewFragment;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanFaceActivityTest {

    @Test
    public void withoutLicenceKeysTheCheckIsRefusedAndLeadsBackToTheFaceScan() {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric reports no cameras unless given CameraInfo, so a back camera at index 0 and
        // a front one at index 1 are registered.
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT));
        ActivityController<LivenessTipActivity> tip = openTip();

        tip.get().findViewById(R.id.rl_bg_start).performClick();
        idle();
        Intent next = shadowOf(tip.get()).getNextStartedActivity();
        assertEquals(LivenessActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so the SDK activity receives exactly what the tip screen
        // passed to it.
        LivenessActivity liveness = Robolectric.buildActivity(LivenessActivity.class, next).setup().get();
        LivenessFragment fragment = (LivenessFragment) liveness.getSupportFragmentManager()
                .findFragmentById(ai.advance.liveness.sdk.R.id.liveness_container);
        // The host's part: the camera surface comes up and draws its first frame.
        fragment.onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        fragment.onSurfaceTextureUpdated(null);
        // The refusal dialog appears only after the frame callbacks, so the test waits for it
        // rather than asserting at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Neither secretKey nor accessKey can be empty",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Confirming the refusal starts ResultActivity with the same message and finishes
        // LivenessActivity.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        next = shadowOf(liveness).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(liveness.isFinishing());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        assertEquals("Neither secretKey nor accessKey can be empty",
                ((TextView) result.findViewById(ai.advance.liveness.sdk.R.id.liveness_result_text)).getText().toString());

        // The result screen's done button leads back through the tip screen, which starts
        // ScanFaceActivity again and finishes itself.
        result.findViewById(ai.advance.liveness.sdk.R.id.liveness_result_done).performClick();
        next = shadowOf(tip.get()).getNextStartedActivity();
        assertEquals(ScanFaceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tip.get().isFinishing());
        // Destroying the tip controller ends that activity's lifecycle before the test returns.
        tip.destroy();
    }

    @Test
    public void aPassedCheckStoresTheFacePhotoAndReturnsToTheMyDataTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // reset comes before loggedIn so the user is created on a fresh server state. MainActivity
        // is set up before the tip, so the return to the main screen is recorded on this instance.
        AppSupport.reset();
        State.User user = AppSupport.loggedIn("081299990001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<LivenessTipActivity> tip = openTip();

        // Behind the licence check: the result a finished check hands back, with the id its upload issued.
        HttpResponse<String> upload = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(TestServer.start() + "liveness/upload")).POST(HttpRequest.BodyPublishers.ofString(
                "{\"payload\":\"c2hvdA==\"}")).build(), HttpResponse.BodyHandlers.ofString());
        // The upload above goes straight to the test server over java.net.http, outside the app,
        // so the livenessId in its answer is one the server knows. The body is decoded with the
        // SDK's own decoder into the entity that ResultActivity takes as its data extra.
        ResultEntity passed = JsonDecoder.decode(upload.body(), ResultEntity.class);
        Robolectric.buildActivity(ResultActivity.class, new Intent(app, ResultActivity.class).putExtra("data", passed))
                .setup().get().findViewById(ai.advance.liveness.sdk.R.id.liveness_result_done).performClick();
        waitFor(() -> tip.get().isFinishing());

        // The stored face file name is built from this id, so the expected path is derived from
        // the id rather than fixed.
        String id = new JSONObject(passed.data).getString("livenessId");
        assertEquals("/files/face_" + id + ".png", user.faceUrl);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // newIntent delivers the recorded intent to the same MainActivity instance instead of
        // building a new one.
        main.newIntent(next);
        idle();
        // The checked tab_index3 and the visible fragment show that the intent selected the data
        // tab.
        assertTrue(((RadioButton) main.get().findViewById(R.id.tab_index3)).isChecked());
        assertTrue(MyDataNewFragment.getInstance().isVisible());
        tip.destroy();
    }

    @Test
    public void aFaceUploadTheServerRefusesShowsAnErrorAndStays() {
        signIn();
        ActivityController<LivenessTipActivity> tip = openTip();
        // A successful entity carrying an id the server never issued. Posting it on EventBus
        // reaches the tip screen without going through ResultActivity.
        ResultEntity passed = new ResultEntity();
        passed.success = true;
        passed.data = "{\"livenessId\":\"lv1\"}";
        EventBus.getDefault().post(passed);
        waitFor(() -> ShadowToast.shownToastCount() > 0);

        // No liveness upload issued this id: the server answers another code than 000000.
        assertEquals("Kesalahan tidak diketahui", ShadowToast.getTextOfLatestToast());
        // Unlike a passed upload, the refusal leaves the tip screen open.
        assertFalse(tip.get().isFinishing());
        tip.destroy();
    }

    /**
     * Asserts that the scan button starts the tip screen and finishes the scan screen. It returns
     * the controller rather than the activity so callers can destroy it.
     */
    private static ActivityController<LivenessTipActivity> openTip() {
        Activity scan = Robolectric.buildActivity(ScanFaceActivity.class).setup().get();
        scan.findViewById(R.id.btn_scan_face).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(LivenessTipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        return Robolectric.buildActivity(LivenessTipActivity.class, next).setup();
    }

    /**
     * Only facing is set, which is all the camera registration above needs to tell the two cameras
     * apart.
     */
    private static Camera.CameraInfo cameraInfo(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }
}
