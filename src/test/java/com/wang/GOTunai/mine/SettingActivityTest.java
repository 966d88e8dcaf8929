/*
 * Covers SettingActivity's logout button and its two navigation rows for a user set up through
 * AppSupport.signIn. open() starts the activity with isHasTranPassword set, and the password row
 * is expected to pass that value on. The logout test captures Logout events on the default
 * EventBus through Listener, then checks both the server-side user and the local preferences. The
 * failure test points the gotunai.server property elsewhere and calls TestServer.start()
 * afterwards in a finally block.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.mine.setting.FeedbackActivity;
import com.wang.GOTunai.mine.setting.PasswordManagerActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    public static class Listener {
        final List<Logout> events = new ArrayList<>();

        @Subscribe
        public void on(Logout event) {
            events.add(event);
        }
    }

    private SettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("isHasTranPassword", true);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void logsOutAndClearsTheSession() {
        State.User user = AppSupport.signIn();
        // Seeded to true so that reading false afterwards shows logout wrote the key. The later
        // get also defaults to true, so a missing key fails the assertion too.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "is_login", true);
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        SettingActivity activity = open();

        activity.findViewById(R.id.btn_logout).performClick();
        AppSupport.waitFor(activity::isFinishing);
        // Unregistered right after the wait, because the default bus is a single shared instance
        // and would otherwise keep feeding this listener in later tests.
        EventBus.getDefault().unregister(listener);
        // token is read from the server-side record that signIn returned, so null shows the logout
        // reached the server.
        assertNull(user.token);
        assertEquals(1, listener.events.size());
        assertEquals(false, SharedPreferencesUtils.get(activity, "is_login", true));
        assertEquals("", SharedPreferencesUtils.get(activity, "Authorization", ""));
    }

    @Test
    public void aFailedLogoutKeepsTheScreen() {
        AppSupport.signIn();
        // Points the server address property somewhere the test expects the logout request to
        // fail. The activity should then show a toast and stay open instead of finishing.
        System.setProperty("gotunai.server", "http://127.0.0.1:9/");
        try {
            SettingActivity activity = open();
            activity.findViewById(R.id.btn_logout).performClick();
            AppSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertFalse(activity.isFinishing());
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void rowsOpenTheirScreens() {
        AppSupport.signIn();
        SettingActivity activity = open();
        activity.findViewById(R.id.oll_password_management).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasswordManagerActivity.class.getName(), next.getComponent().getClassName());
        // true comes from the extra that open() put on the settings intent, passed through to the
        // password screen.
        assertTrue(next.getBooleanExtra("isHasTranPassword", false));
        AppSupport.waitFor(() -> true);
        activity.findViewById(R.id.oll_feed_back).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        // For the feedback screen only the presence of extras is checked, not their contents.
        assertTrue(next.getExtras() != null);
    }
}
