/*
 * Robolectric tests for the About screen and the update screen. Each test writes the version the
 * TestServer will report, builds the activity and waits for its asynchronous load. It then checks
 * the labels and the intent the screen starts. On the update path, AboutActivity hands an
 * AboutInfo under "aboutInfo" to UpdateVersionActivity, which downloads the package from appUrl
 * and starts an install intent. AppSupport.reset runs around every test so server data and login
 * state do not leak between tests.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AboutInfo;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Runs both before and after each test, so a version written by open in one test cannot be
     * seen by the next.
     */
    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    /**
     * Writes the server version before building, because setup() drives the lifecycle that sends
     * the version request; a value written afterwards would arrive too late.
     */
    private AboutActivity open(String serverVersion) {
        TestServer.state().data.getAsJsonObject("version").addProperty("version", serverVersion);
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void newerVersionIsOfferedAndOpensTheUpdateScreen() {
        AboutActivity activity = open("2");
        // The label stays empty until the asynchronous version check returns, so the assertions
        // below must wait for it.
        AppSupport.waitFor(() -> activity.tvNewVersion.getText().length() > 0);
        assertEquals(activity.getString(R.string.g_1031), activity.tvNewVersion.getText().toString());
        // The app reports itself as "1.0", which is why a server version of "2" counts as newer
        // here.
        assertEquals(activity.getString(R.string.g_1032) + "1.0", activity.tvVersion.getText().toString());

        activity.findViewById(R.id.ll_version).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateVersionActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the AboutInfo the server returned, so the update screen sees version
        // "2".
        assertEquals("2", ((AboutInfo) next.getSerializableExtra("aboutInfo")).getVersion());
    }

    @Test
    public void sameVersionOffersNothingAndTheHotlineIsDialled() {
        AboutActivity activity = open("1");
        // The loading dialog closing marks the end of the request; with an equal version the label
        // is left empty.
        AppSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", activity.tvNewVersion.getText().toString());
        activity.findViewById(R.id.ll_version).performClick();
        // With no newer version, a click on the version row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Runs tasks still posted on the main looper so the call click below is handled on a
        // settled screen.
        shadowOf(activity.getMainLooper()).idle();
        activity.tvCall.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is read from the same server data, "customService", so the test
        // follows whatever the data holds.
        assertEquals("tel:" + TestServer.state().data.getAsJsonObject("version").get("customService").getAsString(), dial.getDataString());
    }

    @Test
    public void updateScreenOpensWithoutTheInfo() {
        // Built without the "aboutInfo" extra; the screen must still come up with its button
        // enabled.
        UpdateVersionActivity activity = Robolectric.buildActivity(UpdateVersionActivity.class).setup().get();
        assertTrue(activity.btnUpdateVersion.isEnabled());
    }

    @Test
    public void updateDownloadsThePackageAndOpensTheInstaller() {
        // Granting storage permissions up front lets the download start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AboutInfo info = new AboutInfo();
        info.setVersion("2");
        info.setVersionName("2.0");
        info.setDescription("Perbaikan kinerja");
        info.setAppUrl("/files/GOTunai.apk");
        UpdateVersionActivity activity = Robolectric.buildActivity(UpdateVersionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateVersionActivity.class).putExtra("aboutInfo", info)).setup().get();
        // The label uses the version ("2") behind the "Version " prefix, not versionName "2.0".
        assertEquals("Version 2", activity.tvVersion.getText().toString());
        assertEquals("Perbaikan kinerja", activity.tvUpdateContent.getText().toString());

        activity.btnUpdateVersion.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        AppSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent install = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is exposed through the app's FileProvider authority rather than a file path.
        assertTrue(install.getData().toString().startsWith("content://com.wang.GOTunai.fileprovider/"));
        // After the download the progress reads 100% and its overlay is hidden.
        assertEquals("100%", activity.tvProgress.getText().toString());
        assertEquals(View.GONE, activity.flProgress.getVisibility());
    }
}
