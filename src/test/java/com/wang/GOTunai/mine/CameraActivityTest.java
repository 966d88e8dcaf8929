/*
 * Runs CameraActivity with the camera feature turned on in the shadow package manager. Both tests
 * wait until the activity holds its camera, take a picture with the button or the camera key, wait
 * for the confirm view to show, and then press it. What confirm does depends on the external
 * storage state set through ShadowEnvironment.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import com.wang.GOTunai.AppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void takesAPictureAndReturnsTheFileItSaved() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // With storage mounted, the confirm step writes the file whose path comes back in the
        // result.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Shooting before the camera is open would leave nothing to take the picture with.
        AppSupport.waitFor(() -> activity.camera != null);

        activity.imgTakepicture.performClick();
        AppSupport.waitFor(() -> activity.txtEnter.getVisibility() == View.VISIBLE);
        activity.txtEnter.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("imagePath");
        // The path doubles as the assertion message, so a failure shows which path was checked.
        assertTrue(path, new File(path).isFile());
    }

    @Test
    public void cameraKeyShootsAndAFailedSaveIsShown() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        AppSupport.waitFor(() -> activity.camera != null);

        // The camera key takes the picture like the button does, without finishing the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_CAMERA, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA));
        assertFalse(activity.isFinishing());
        AppSupport.waitFor(() -> activity.txtEnter.getVisibility() == View.VISIBLE);

        // Unmounting storage after the shot makes saving fail; the activity stays open and reports
        // the failure in a toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        activity.txtEnter.performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Gagal menyimpan foto", ShadowToast.getTextOfLatestToast());
    }
}
