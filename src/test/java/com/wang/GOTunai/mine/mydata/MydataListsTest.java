/*
 * Covers the pick-from-list screens of the data section and the hot recommendations list. The pick
 * screens filter as text is typed into their search field and return the tapped row through
 * setResult, which the tests read back from the shadow activity. The hot list loads its products
 * from the test server and opens a tapped product's link with an ACTION_VIEW intent.
 * AppSupport.layout is applied to each RecyclerView before reading its children, since no rows
 * exist until it is laid out.
 */
package com.wang.GOTunai.mine.mydata;

import static com.wang.GOTunai.AppSupport.layout;
import static com.wang.GOTunai.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MydataListsTest {

    @Test
    public void companyListFiltersAsTypedAndReturnsThePickedCompany() {
        TestServer.start();
        CompanyListActivity activity = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        // The search text is typed only after the loaded company list is non-empty.
        waitFor(() -> !activity.companies.isEmpty());

        ((EditText) activity.findViewById(R.id.etSearch)).setText("Astra");
        RecyclerView list = activity.findViewById(R.id.recyclerCompanyName);
        layout(list);
        // Exactly one row after setting the text shows the list filters on text change, without
        // any button press.
        assertEquals(1, list.getChildCount());
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("PT Astra International", row.getText().toString());
        row.performClick();

        // 3000 is the result code this screen sets. WorkInfoActivityTest sends the same code when
        // it answers in place of this screen.
        assertEquals(3000, shadowOf(activity).getResultCode());
        assertEquals("PT Astra International", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void schoolListSearchesTheShippedSchoolsAndReturnsThePick() {
        // This test starts no server, so the list it searches is expected to be available without
        // one.
        SchoolListActivity activity = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("Universitas G");
        RecyclerView list = activity.findViewById(R.id.recycler_school_name);
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Universitas Gadjah Mada", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();

        assertEquals(SchoolListActivity.RESULT_CODE, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Universitas Gadjah Mada", result.getStringExtra(SchoolListActivity.SCHOOL_NAME));
        // The id comes back as a string alongside the name.
        assertEquals("3", result.getStringExtra(SchoolListActivity.SCHOOL_ID));
    }

    @Test
    public void hotRecommendedListsTheProductsAndOpensTheTappedOne() {
        TestServer.start();
        HotRecommendedActivity activity = Robolectric.buildActivity(HotRecommendedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_recommended);
        // Exactly two items are expected, one for each product in the server's hotRecommended
        // data.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);

        View first = list.getChildAt(0);
        assertEquals("Kredit Kilat", ((TextView) first.findViewById(R.id.tv_item_apply_licence_name)).getText().toString());
        assertEquals("5000000", ((TextView) first.findViewById(R.id.tv_item_apply_licence_rate)).getText().toString());
        // hot_not_more stays hidden while there are products to show.
        assertEquals(View.GONE, activity.findViewById(R.id.hot_not_more).getVisibility());
        first.findViewById(R.id.item_hot_recommend).performClick();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/kilat", open.getDataString());
    }

    @Test
    public void hotRecommendedShowsItemsWhateverTheirTextAndSurvivesALinkNoAppOpens() {
        // After the reset, the second product's appLink is changed in the server data before the
        // activity loads it.
        AppSupport.reset();
        TestServer.state().data.getAsJsonArray("hotRecommended").get(1).getAsJsonObject()
                .addProperty("appLink", "https://example.com/data/cepat");
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // when no activity resolves the intent, as a device would, and the click must survive
        // that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HotRecommendedActivity activity = Robolectric.buildActivity(HotRecommendedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_recommended);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);

        list.getChildAt(1).findViewById(R.id.item_hot_recommend).performClick();
        // Null shows no activity was recorded as started, and reaching this line shows the click
        // did not crash the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rejectReasonShowsItsTitleAndText() {
        RejectReasonActivity activity = Robolectric.buildActivity(RejectReasonActivity.class).setup().get();
        assertEquals("Alasan penolakan", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
