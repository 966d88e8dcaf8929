/*
 * Checks the data tab of MainActivity, which shows one status line for each wizard section of the
 * server record and starts MyNewDataActivity or other screens from its rows. Before each test the
 * static instance field is cleared by reflection so the tab is built fresh for that test's
 * activity. Tests then set statuses on the user record before openTab builds the activity. One
 * test instead sets the info_complete preference and expects the notice alert.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static com.wang.GOTunai.mine.mydata.fragment.StepTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.ReUploadSalarySheetActivity;
import com.wang.GOTunai.testserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MyDataNewFragmentTest {

    private State.User user;

    @Before
    public void login() throws Exception {
        user = StepTestSupport.login();
        // Clearing the static field keeps a tab made for an earlier test's activity from being
        // reused; the null first argument to set addresses the static field.
        Field instance = MyDataNewFragment.class.getDeclaredField("instance"); // the tab is a singleton
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MainActivity openTab() {
        // The index extra 2 makes MainActivity open on this tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Statuses arrive asynchronously, and a non-empty identity line shows that they have been
        // applied.
        await(() -> activity.findViewById(R.id.m_identity) != null
                && ((TextView) activity.findViewById(R.id.m_identity)).length() > 0);
        return activity;
    }

    @Test
    public void showsSectionStatusesAndOpensTheWizard() {
        user.idCardStatus = 1;
        user.contactStatus = 3;
        MainActivity activity = openTab();

        // idCardStatus 1 is expected to show as apply_status_calc and contactStatus 3 as
        // apply_status_reviewing, with the authentication row left enabled.
        assertEquals(activity.getString(R.string.apply_status_calc), ((TextView) activity.findViewById(R.id.m_identity)).getText().toString());
        assertEquals(activity.getString(R.string.apply_status_reviewing), ((TextView) activity.findViewById(R.id.m_contract)).getText().toString());
        assertTrue(activity.findViewById(R.id.m_authentication).isEnabled());

        activity.findViewById(R.id.m_authentication).performClick();
        await(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyNewDataActivity.class.getName(), next.getComponent().getClassName());
        // The wizard intent carries the contact status the tab received, here 3.
        assertEquals(3, next.getExtras().getInt("contactStatus"));
    }

    @Test
    public void rejectedDataShowsRecommendedAppsAndTheSalaryReupload() {
        user.idCardStatus = 3;
        user.contactStatus = 1;
        user.basisStatus = 1;
        user.workStatus = 1;
        MainActivity activity = openTab();
        // With identity at 3 and the other sections at 1, the banner and the not-passed panel
        // appear; the banner is awaited because it appears later.
        await(() -> activity.findViewById(R.id.convenientBanner).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_rl_not_pass).getVisibility());

        activity.findViewById(R.id.item_image_title).performClick(); // a page of the banner
        await(() -> true);
        // Tapping a banner page is expected to open a link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.m_re_upload_salary_sheet).performClick();
        await(() -> true);
        assertEquals(ReUploadSalarySheetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void completedDataShowsTheNotice() {
        // The flag is stored before the activity is built so the tab finds it on creation; openTab
        // is not used, and the test waits for the alert instead.
        com.dm.library.utils.SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "info_complete", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // StepTestSupport.alert idles the main looper on each poll, so a dialog fragment that is
        // still pending gets added before the lookup.
        await(() -> StepTestSupport.alert(activity) != null);
        AlertDialog alert = StepTestSupport.alert(activity);
        assertTrue(alert.isShowing());
    }
}
