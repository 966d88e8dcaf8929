/*
 * Tests the feedback screen reached from Settings and from the Mine row. Each screen is opened
 * from an intent that another activity actually started. The tests check the trimmed-text rules
 * that enable the commit button and the character counter. They then read the submission the
 * TestServer recorded, including its type.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    /** Opens the screen the way the app does: Settings through BaseActivity.startActivity(Class), the Mine row with "type". */
    private FeedbackActivity open(String type) {
        // QuestionTypeActivity serves only as a launcher. The intent it starts is captured and
        // replayed into FeedbackActivity, so the extras are exactly those the app's start calls
        // produce.
        QuestionTypeActivity from = Robolectric.buildActivity(QuestionTypeActivity.class).setup().get();
        // A null type uses the startActivity(Class) overload, which puts no "type" extra on the
        // intent.
        if (type == null) {
            from.startActivity(FeedbackActivity.class);
        } else {
            from.startActivity(new Intent(from, FeedbackActivity.class).putExtra("type", type));
        }
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String title(FeedbackActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void feedbackFromSettingsIsCheckedCountedAndSent() {
        FeedbackActivity activity = open(null);
        // Without a "type" extra the screen shows the g_1178 title and later sends type "1".
        assertEquals(activity.getString(R.string.g_1178), title(activity));
        assertEquals("0/200", activity.tvInputNumber.getText().toString());
        assertFalse(activity.btnCommit.isEnabled());

        // Whitespace-only input keeps the button disabled, so the enable check trims the text.
        activity.etSuggestion.setText("   ");
        assertFalse(activity.btnCommit.isEnabled());
        activity.etSuggestion.setText(" Aplikasinya cepat ");
        // The counter counts raw length, spaces included: 2 spaces + 11 + 1 + 5 = 19. The text
        // sent below is trimmed.
        assertEquals("19/200", activity.tvInputNumber.getText().toString());
        assertTrue(activity.btnCommit.isEnabled());

        activity.btnCommit.performClick();
        // The screen finishes only after the submission succeeds, so waiting on that also waits
        // for the request.
        AppSupport.waitFor(activity::isFinishing);
        // Index 0 is this test's submission, because the reset clears recorded feedback between
        // tests.
        Map<String, Object> sent = TestServer.state().feedback.get(0);
        assertEquals("Aplikasinya cepat", sent.get("text"));
        assertEquals("1", sent.get("type"));
        assertEquals("1.0", sent.get("version"));
        assertEquals("Terima kasih atas masukan Anda", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionComplaintIsSentAsTypeThree() {
        // An explicit "type" extra selects the g_1175 title and is sent unchanged as the feedback
        // type.
        FeedbackActivity activity = open("3");
        assertEquals(activity.getString(R.string.g_1175), title(activity));
        activity.etSuggestion.setText("Penagih menelepon terlalu malam");
        activity.btnCommit.performClick();
        AppSupport.waitFor(activity::isFinishing);
        assertEquals("3", TestServer.state().feedback.get(0).get("type"));
    }
}
