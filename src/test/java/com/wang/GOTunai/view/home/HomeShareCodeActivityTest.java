/*
 * Robolectric tests of HomeShareCodeActivity's invitation-code screen. With "GT7788" stored in
 * shared preferences under "invitation_code", the activity must show it in mTvCode and put it on
 * the clipboard when btn_copy is clicked. On btn_share it must start an ACTION_SENDTO intent whose
 * sms_body carries the code. With no stored code, btn_share must show the msg_msgioe toast. Each
 * test starts from AppSupport.reset().
 */
package com.wang.GOTunai.view.home;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeShareCodeActivityTest {

    @Before
    public void setUp() {
        AppSupport.reset();
    }

    @Test
    public void copiesAndSharesTheStoredCode() {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "invitation_code", "GT7788");
        // SEND_SMS is granted before the activity is built, so the share click below runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        HomeShareCodeActivity activity = Robolectric.buildActivity(HomeShareCodeActivity.class).setup().get();
        assertEquals("GT7788", activity.mTvCode.getText().toString());

        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GT7788", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppSupport.waitFor(() -> true);

        activity.findViewById(R.id.btn_share).performClick();
        // Waits until an activity start has been recorded. peek leaves that intent queued, and
        // getNextStartedActivity then removes and returns it.
        AppSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("saya GT7788 untuk"));
    }

    @Test
    public void withoutCodeTellsTheUser() {
        HomeShareCodeActivity activity = Robolectric.buildActivity(HomeShareCodeActivity.class).setup().get();
        activity.findViewById(R.id.btn_share).performClick();
        assertEquals(activity.getString(R.string.msg_msgioe), ShadowToast.getTextOfLatestToast());
    }
}
