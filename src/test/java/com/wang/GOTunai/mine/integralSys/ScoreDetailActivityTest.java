/*
 * Opens ScoreDetailActivity for a signed-in user with grade, name and score extras. It waits for
 * the points history to fill the RecyclerView, then checks the header and the sign of the first
 * entry. Finally it follows the rules link and builds ScoreRuleActivity from the exact intent that
 * was started, to check that screen's title.
 */
package com.wang.GOTunai.mine.integralSys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreDetailActivityTest {

    @Test
    public void showsThePointsHistoryAndOpensTheRules() {
        AppSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreDetailActivity.class)
                .putExtra("mScoreGrade", "V1").putExtra("mName", "Budi").putExtra("mScore", "Poin 10");
        ScoreDetailActivity activity = Robolectric.buildActivity(ScoreDetailActivity.class, intent).setup().get();
        // The header comes from the extras, but the rows arrive only after the history loads, so
        // the test waits on the adapter count.
        AppSupport.waitFor(() -> activity.mRvDetail.getAdapter().getItemCount() > 0);

        assertEquals("Poin Saya", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1", activity.mTvRank.getText().toString());
        assertEquals("Budi", activity.mTvUserName.getText().toString());
        // A RecyclerView creates no child views until it is measured and laid out. Giving it a 480
        // by 800 area makes getChildAt(0) return the first row.
        activity.mRvDetail.measure(0, 0);
        activity.mRvDetail.layout(0, 0, 480, 800);
        TextView points = activity.mRvDetail.getChildAt(0).findViewById(R.id.tvScore);
        // Only the leading character is compared, so the test requires the first entry to be a
        // gain without fixing its amount.
        assertEquals("+", points.getText().toString().substring(0, 1));

        activity.findViewById(R.id.tvRule).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreRuleActivity.class.getName(), next.getComponent().getClassName());
        ScoreRuleActivity rules = Robolectric.buildActivity(ScoreRuleActivity.class, next).setup().get();
        assertEquals("Aturan Poin", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
    }
}
