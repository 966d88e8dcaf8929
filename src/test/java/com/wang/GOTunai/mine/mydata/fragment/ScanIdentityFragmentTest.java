/*
 * Drives the identity step of the data wizard. The setup opens MyNewDataActivity with every status
 * at 0 and keeps the ScanIdentityFragment, so tests can hand it a camera result directly through
 * onActivityResult. The photo is a small PNG written by photoFile. Once it is uploaded and read,
 * the step's commit sends the name and ID number to the server record. In the other test a second
 * user already holds the same ID number, and the step is expected to show its alert instead of
 * submitting.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static com.wang.GOTunai.mine.mydata.fragment.StepTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.CameraActivity;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.ScanFaceActivity;
import com.wang.GOTunai.testserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScanIdentityFragmentTest {

    private State.User user;
    private MyNewDataActivity activity;
    /**
     * The identity step's fragment, found during setup; tests call onActivityResult and
     * checkIdentity on it directly.
     */
    private ScanIdentityFragment step;

    @Before
    public void openIdentityStep() throws Exception {
        user = StepTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNewDataActivity.class)
                .putExtras(StepTestSupport.statuses(0, 0, 0, 0));
        activity = Robolectric.buildActivity(MyNewDataActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.iv_ktp_photo) != null);
        // The last matching fragment is kept; step stays null if the manager holds no
        // ScanIdentityFragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScanIdentityFragment) {
                step = (ScanIdentityFragment) f;
            }
        }
    }

    @Test
    public void photoIsUploadedAndReadThenIdentityIsSubmitted() throws Exception {
        // Both permissions are granted, so tapping the photo reaches the alert whose positive
        // button starts CameraActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_ktp_photo).performClick();
        await(() -> StepTestSupport.alert(activity) != null);
        StepTestSupport.alert(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
        assertEquals(CameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ((EditText) activity.findViewById(R.id.et_real_name)).setText("Siti Aminah");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("3171014506900001");
        // what CameraActivity hands back after the shot; the stand-in reads an unknown KTP as empty
        step.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("imagePath", photoFile().getPath()));
        // The result is handled asynchronously; a stored key_ocr_gender of "0" marks that reading
        // is done, and the typed name must still be in place afterwards.
        await(() -> "0".equals(SharedPreferencesUtils.get(activity, "key_ocr_gender", null)));
        assertEquals("Siti Aminah", ((EditText) activity.findViewById(R.id.et_real_name)).getText().toString());

        activity.findViewById(R.id.btn_commit).performClick();

        // A successful commit sets idCardStatus to 1 and stores the typed real name, then the
        // wizard moves on to the contact step.
        await(() -> user.idCardStatus == 1);
        assertEquals("Siti Aminah", user.identity.get("realName").getAsString());
        await(() -> activity.findViewById(R.id.tv_relative_name) != null
                && activity.findViewById(R.id.tv_relative_name).isShown());
        // the accepted identity leads to the face check
        assertEquals(ScanFaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usedKtpShowsTheInvalidDialog() throws Exception {
        // A second account holding the same ID number is added to the server state before this
        // user commits.
        State.User other = com.wang.GOTunai.testserver.TestServer.state().addUser("081200000000", "h");
        other.identity = new com.google.gson.JsonObject();
        other.identity.addProperty("idCard", "3171014506900001");
        other.identity.addProperty("realName", "Lain");
        step.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("imagePath", photoFile().getPath()));
        // checkIdentity is polled with that ID number until it returns 0, and only then are the
        // fields typed and the commit tapped.
        await(() -> step.checkIdentity("x", "3171014506900001") == 0); // the photo is uploaded
        ((EditText) activity.findViewById(R.id.et_real_name)).setText("Siti");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("3171014506900001");
        activity.findViewById(R.id.btn_commit).performClick();

        await(() -> StepTestSupport.alert(activity) != null);
        assertNotNull(StepTestSupport.alert(activity));
        // The refusal leaves this user's idCardStatus at 0.
        assertEquals(0, user.idCardStatus);
    }

    private static File photoFile() throws Exception {
        // Both tests write to the same cache file, which each call overwrites.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ktp.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 25 ARGB_8888 bitmap is encoded as PNG, and try-with-resources closes
            // the stream before the path is returned.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }
}
