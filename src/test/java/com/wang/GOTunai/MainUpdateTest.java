package com.wang.GOTunai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update decision on start: the server's version against the installed versionCode 1. */
@RunWith(RobolectricTestRunner.class)
public class MainUpdateTest {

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
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        assertFalse(start("1", "") instanceof AlertDialog);
    }

    @Test
    public void newerVersionMayBePutOff() {
        AlertDialog dialog = (AlertDialog) start("1.1", "");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppSupport.waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void mandatoryUpdateCannotBePutOff() {
        AlertDialog dialog = (AlertDialog) start("1.1", "1.1");
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSupport.waitFor(() -> true);
        assertTrue(dialog.isShowing());
    }
}
