/*
 * Hosts MineFragment in a bare BaseActivity for a signed-in user and waits until the user name
 * loads. The first test checks the rank and points derived from the server's score records,
 * refreshes after adding points, then clicks each row and reads where the started intent leads: an
 * activity class name or, for an intent without a component, its data string. The second test
 * picks an album photo for the head image and checks that the upload reached the server and the
 * image view shows it.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.integralSys.ScoreDetailActivity;
import com.wang.GOTunai.mine.setting.FeedbackActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.view.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MineFragment open(BaseActivity host) {
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment at once, so its views exist for the wait that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppSupport.waitFor(() -> fragment.tvUserName.getText().length() > 0);
        return fragment;
    }

    /**
     * Each click is judged by the next started intent, which is taken off the queue so the next
     * click's intent cannot be confused with it.
     */
    private Intent click(BaseActivity host, int viewId, MineFragment fragment) {
        AppSupport.waitFor(() -> true);
        fragment.getView().findViewById(viewId).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private String next(BaseActivity host, int viewId, MineFragment fragment) {
        Intent intent = click(host, viewId, fragment);
        // An intent without a component, such as the store link, is compared by its data string
        // instead.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensEachRow() {
        State.User user = AppSupport.signIn();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment fragment = open(host);

        // The points are the sum of the integral values across the user's score records.
        int points = user.scores.stream().mapToInt(s -> (Integer) s.get("integral")).sum();
        assertEquals(user.phone, fragment.tvUserName.getText().toString());
        // The rank is 1 plus the points divided by 100 with integer division, so 250 points give
        // V3.
        assertEquals("V" + (1 + points / 100), fragment.mTvRank.getText().toString());
        assertEquals("Poin " + points, fragment.tvScore.getText().toString());

        Map<String, Object> bonus = new HashMap<>();
        bonus.put("integral", 100);
        user.scores.add(bonus);
        fragment.onRefresh();
        AppSupport.waitFor(() -> fragment.tvScore.getText().toString().equals("Poin " + (points + 100)));
        // Adding exactly 100 points raises the rank by one, so it reads 2 plus points / 100.
        assertEquals("V" + (2 + points / 100), fragment.mTvRank.getText().toString());

        assertEquals(ScoreDetailActivity.class.getName(), next(host, R.id.ll_score, fragment));
        assertEquals(BankAccountActivity.class.getName(), next(host, R.id.ll_bank_account, fragment));
        assertEquals(MessageActivity.class.getName(), next(host, R.id.tv_right, fragment));
        Intent settings = click(host, R.id.tv_back, fragment);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The default is true, so this passes only if the fragment sent the extra as false.
        assertFalse(settings.getBooleanExtra("isHasTranPassword", true));
        Intent feedback = click(host, R.id.oll_collection_feedback, fragment);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback opens with type "3".
        assertEquals("3", feedback.getStringExtra("type"));
        assertTrue(next(host, R.id.oll_good, fragment).startsWith("market://details?id=com.wang.GOTunai"));
    }

    @Test
    public void changesTheHeadImage() throws IOException {
        State.User user = AppSupport.signIn();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment fragment = open(host);
        File photo = AppSupport.photo("avatar.jpg");

        fragment.ivHeadImg.performClick();
        AppSupport.pickFromAlbum(host, photo);

        AppSupport.waitFor(() -> user.imageUrl != null);
        // Uploaded files are named under /files/, so the stored name is what follows that prefix;
        // the stored bytes must match the picked photo's length.
        String name = user.imageUrl.substring("/files/".length());
        assertEquals(photo.length(), TestServer.state().files.get(name).length);
        // the picked photo replaces the placeholder (Glide cross-fades from one to the other)
        AppSupport.waitFor(() -> fragment.ivHeadImg.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) fragment.ivHeadImg.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }
}
