/*
 * Starts MainActivity with the server's version and mandatoryUpdateVersion set, then waits for the
 * first dialog that is not a showing ProgressDialog. It checks the update answer in three cases.
 * The same version gives no AlertDialog, and a newer one gives a dialog with a visible cancel
 * button. A mandatory one gives no cancel button and a dialog that stays up. The last test goes
 * from WelcomeActivity through the update download by FileDownloader to the installer intent.
 */
package com.wang.GOTunai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The update decision on start: the server's version against the installed versionCode 1. */
@RunWith(RobolectricTestRunner.class)
public class MainUpdateTest {

    /**
     * Resetting after each test as well keeps the changed version data from reaching later tests.
     */
    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    private Dialog start(String version, String mandatoryFrom) {
        JsonObject v = TestServer.state().data.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("mandatoryUpdateVersion", mandatoryFrom);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A loading dialog may show while the version request runs. The wait passes only once the
        // latest dialog is something else, or that loading dialog has closed.
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        // With version "1", equal to the installed one, the latest dialog is not an update prompt.
        assertFalse(start("1", "") instanceof AlertDialog);
    }

    @Test
    public void newerVersionMayBePutOff() {
        AlertDialog dialog = (AlertDialog) start("1.1", "");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Putting the update off closes the prompt.
        AppSupport.waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void mandatoryUpdateCannotBePutOff() {
        AlertDialog dialog = (AlertDialog) start("1.1", "1.1");
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSupport.waitFor(() -> true);
        // For a mandatory update, confirming leaves the prompt up, so the app cannot be used past
        // it.
        assertTrue(dialog.isShowing());
    }

    /** From the launcher, "Perbarui sekarang" downloads the stand-in's APK through FileDownloader and opens the installer. */
    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // the host's part: Android starts the download service that the manifest declares when the app binds it
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // Throws if the manifest does not declare the service, so the test fails here rather than
        // at binding.
        RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(name, 0);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Binding to that component now returns the real service's binder, as Android would after
        // starting it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
        // Storage permissions are granted up front, so no permission request interrupts the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TestServer.state().data.getAsJsonObject("version").addProperty("version", "1.2");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the clock past the splash delay so WelcomeActivity starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // FileDownloader hands its messages to the main thread with a short delay: let the clock run
        AppSupport.waitFor(() -> {
            // Advances the clock 20 ms on each pass so delayed messages are delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The progress dialog reached 100 before the installer opened.
        assertEquals(100, main.downloadDialog.getProgress());
        // Exactly one dialog titled downApkTitle was shown, so the download dialog did not open
        // twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> main.getString(R.string.downApkTitle).equals(String.valueOf(shadowOf(d).getTitle()))).count());
        // For version "1.2", the APK is expected at GOTunai/GOTunai_v12.apk under external
        // storage, with the server file's full length.
        File apk = new File(Environment.getExternalStorageDirectory(), "GOTunai/GOTunai_v12.apk");
        assertEquals(TestServer.state().files.get("GOTunai.apk").length, apk.length());
    }
}
