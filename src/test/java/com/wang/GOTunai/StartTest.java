/*
 * Drives the app launch end to end under Robolectric. The splash activity is built, the main
 * looper is advanced past its delay, and the intent it started is fed into a new MainActivity.
 * AppSupport.reset runs before the test so the test server and the session start empty.
 * AppSupport.waitFor is used wherever the screen fills from an asynchronous reply.
 */
package com.wang.GOTunai;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.view.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Clears shared state before each test so no login from an earlier test carries over; the
        // logged-out tab gate below depends on that.
        AppSupport.reset();
    }

    /** The launcher: splash, then MainActivity on the Home tab; a logged-out tap on a login-only tab opens LoginActivity. */
    @Test
    public void launcherOpensHomeAndGatesLoginTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.ivSplash.getDrawable() != null);
        // The splash moves on only after a delayed post. Idling the main looper for 1600 ms runs
        // that post without a real wait, so the finish and next-activity checks hold only while
        // the delay stays under that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView max = main.findViewById(R.id.tv_data_max);
        // The max amount arrives asynchronously; asserting before any text appears would read an
        // empty label.
        AppSupport.waitFor(() -> max.getText().length() > 0);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_index0)).isChecked());
        assertTrue(HomeFragment.getInstance().isVisible());
        assertEquals("Rp 3.000.000", max.getText().toString());

        // Tab 1 needs a login. With reset state the click starts LoginActivity instead of
        // switching, so tab 0 stays checked and the tab content stays visible.
        main.findViewById(R.id.tab_index1).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_index0)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_tab_content).getVisibility());
    }
}
