/*
 * Tests the customer-service screen: the FAQ list it loads, the detail intent a FAQ row starts,
 * and the view counter that click bumps on the TestServer. It also checks that sending a message
 * first requires a login and then shows both the user's message and the reply.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OCSActivityTest {

    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    private OCSActivity open() {
        OCSActivity activity = Robolectric.buildActivity(OCSActivity.class).setup().get();
        // Waits for both FAQ rows to be attached to the RecyclerView, because getChildAt below
        // reads laid-out children.
        AppSupport.waitFor(() -> activity.mRecyclerOcsInfo.getChildCount() == 2);
        return activity;
    }

    @Test
    public void faqEntryOpensItsDetailsAndIsCounted() {
        OCSActivity activity = open();
        View row = activity.mRecyclerOcsInfo.getChildAt(1);
        assertEquals("Mengubah rekening bank", ((TextView) row.findViewById(R.id.id_tv_wording)).getText().toString());
        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OCSDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("ocsId"));
        // Each id and count is passed as a string extra; "0" is this entry's current praise count.
        assertEquals("0", details.getStringExtra("ocsPraise"));
        // Slot 0 of an entry's ocsCounts is bumped when the entry is opened.
        // OCSDetailsActivityTest reads slots 1 and 2 for praise and criticism.
        AppSupport.waitFor(() -> TestServer.state().ocsCounts.containsKey("2") && TestServer.state().ocsCounts.get("2")[0] == 1);
    }

    @Test
    public void sendingAMessageNeedsLoginAndShowsTheReply() {
        OCSActivity activity = open();
        activity.mEtInputFeedback.setText("Kapan dana cair?");
        activity.mBtnCommit.performClick();
        // When no one is logged in, commit opens the login screen instead of sending.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppSupport.waitFor(() -> true);

        // logged in from the opened login screen, back on the same screen
        AppSupport.loggedIn("081211112222");
        activity.mBtnCommit.performClick();
        // The user's bubble appears at once, before the reply arrives.
        assertEquals(View.VISIBLE, activity.mLlOcsClient.getVisibility());
        assertEquals("Kapan dana cair?", activity.mDtvUser.getText().toString());
        AppSupport.waitFor(() -> activity.mLlOcsServiceReply.getVisibility() == View.VISIBLE);
        // The input is cleared after sending.
        assertEquals("", activity.mEtInputFeedback.getText().toString());
        // A message sent from this screen is stored as feedback of type "2".
        assertEquals("2", TestServer.state().feedback.get(0).get("type"));
    }

    @Test
    public void questionTypeScreenOpens() {
        QuestionTypeActivity activity = Robolectric.buildActivity(QuestionTypeActivity.class).setup().get();
        assertEquals(activity.getString(R.string.title_question_type), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
