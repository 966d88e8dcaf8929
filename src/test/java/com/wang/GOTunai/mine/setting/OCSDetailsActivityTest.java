/*
 * Opens an OCS entry straight from intent extras and checks the title and body it shows. It then
 * checks that praising or criticising bumps the shown count at once and the matching slot of
 * ocsCounts on the TestServer.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OCSDetailsActivityTest {

    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    @Test
    public void anEntryIsShownAndPraisedOrCriticised() {
        // All content and both counts come in as string extras; nothing is fetched to fill the
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OCSDetailsActivity.class)
                .putExtra("ocsTitle", "Lupa kata sandi").putExtra("ocsContext", "Tekan Lupa kata sandi.")
                .putExtra("ocsId", "1").putExtra("ocsPraise", "4").putExtra("ocsCriticize", "0");
        OCSDetailsActivity activity = Robolectric.buildActivity(OCSDetailsActivity.class, intent).setup().get();
        assertEquals("Lupa kata sandi", activity.mTvDetailsTitle.getText().toString());
        assertEquals("Tekan Lupa kata sandi.", activity.mTvDetailsContext.getText().toString());

        activity.mLlOcsPraise.performClick();
        // The count is updated locally from the extra, "4" to "5", without waiting for the server.
        assertEquals("5", activity.mTvPraise.getText().toString());
        // Praise lands in slot 1 of entry "1"'s counters.
        AppSupport.waitFor(() -> TestServer.state().ocsCounts.containsKey("1") && TestServer.state().ocsCounts.get("1")[1] == 1);
        AppSupport.waitFor(() -> true);
        activity.mLlOcsCriticize.performClick();
        // Criticism goes from "0" to "1" and lands in slot 2.
        assertEquals("1", activity.mTvCriticize.getText().toString());
        AppSupport.waitFor(() -> TestServer.state().ocsCounts.get("1")[2] == 1);
    }
}
