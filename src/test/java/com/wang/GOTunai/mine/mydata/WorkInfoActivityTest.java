/*
 * Drives WorkInfoActivity's work form. Choice rows open list dialogs, the company row opens
 * CompanyListActivity for a result, the entry date comes from a date picker, and the zip code
 * fills in the address area rows. The commit button enables only once the required parts are
 * present, and committing stores the form on the signed-in server user. pick, type and postsLoaded
 * hide how the rows are laid out and when the post list has loaded. postsLoaded reads a private
 * field by reflection, so renaming postList breaks these tests.
 */
package com.wang.GOTunai.mine.mydata;

import static com.wang.GOTunai.AppSupport.click;
import static com.wang.GOTunai.AppSupport.photo;
import static com.wang.GOTunai.AppSupport.pickFromAlbum;
import static com.wang.GOTunai.AppSupport.signIn;
import static com.wang.GOTunai.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.google.gson.JsonObject;
import com.wang.GOTunai.R;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkInfoActivityTest {

    @Test
    public void fillingTheFormAndCommittingSavesTheWorkInfo() throws IOException {
        State.User user = signIn("081277770001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        WorkInfoActivity activity = Robolectric.buildActivity(WorkInfoActivity.class).setup().get();
        View commit = activity.findViewById(R.id.btn_commit);

        // Choice rows are picked by list index. The industry and position saved below are the
        // entries at index 1 of their lists.
        pick(activity, R.id.tll_industry, 1);
        pick(activity, R.id.tll_unit_type, 0);
        click(activity.findViewById(R.id.ell_unit_name));
        Intent companies = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CompanyListActivity.class.getName(), companies.getComponent().getClassName());
        // Answers the company screen's request with code 3000 and a name extra, the same reply
        // CompanyListActivity gives when a company is tapped.
        shadowOf(activity).receiveResult(companies, 3000, new Intent().putExtra("name", "PT Telkom Indonesia"));
        // The post list is awaited only after a company is chosen, and picking a post needs that
        // list to be set.
        waitFor(() -> postsLoaded(activity));
        pick(activity, R.id.tll_post, 1);
        // The picker's positive button confirms its preselected date. The test does not check
        // which date is saved.
        click(activity.findViewById(R.id.tll_entry_time));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(activity, R.id.ell_phone, "0215550100");
        type(activity, R.id.ell_mailbox, "hrd@telkom.co.id");
        type(activity, R.id.ell_department, "Keuangan");
        type(activity, R.id.ell_income, "7500000");
        type(activity, R.id.ell_detailed_address, "Jl. Gatot Subroto 52");
        type(activity, R.id.oll_address_zip_code, "12110");
        // The zip code alone filled the small-area row. The big area it resolves is checked on the
        // saved record below.
        assertEquals("Selong", ((TwoLineLinearLayout) activity.findViewById(R.id.oll_address_live_smoll_area)).getText());
        // Every text field and choice is filled, yet commit stays disabled until a photo is
        // attached.
        assertFalse(commit.isEnabled());

        click(activity.findViewById(R.id.ll_graduate_photo));
        pickFromAlbum(activity, photo("gaji.jpg"));
        waitFor(commit::isEnabled);
        click(commit);
        waitFor(activity::isFinishing);

        JsonObject work = user.work;
        assertEquals("PT Telkom Indonesia", work.get("unitName").getAsString());
        assertEquals("Sumber Daya Manusia", work.get("unitIndustry").getAsString());
        assertEquals("Supervisor", work.get("position").getAsString());
        assertEquals("7500000", work.get("monthIncome").getAsString());
        assertEquals("Kebayoran Baru", work.get("unitAddressBigArea").getAsString());
        assertEquals("12110", work.get("unitAddressZipCode").getAsString());
        // A picUrl under /files/ shows the picked photo was uploaded before the commit.
        assertTrue(work.get("picUrl").getAsString().startsWith("/files/"));
        assertEquals(1, user.workStatus);
    }

    @Test
    public void anUnknownZipCodeHidesTheAddressRowsAndIsNotAccepted() {
        TestServer.start();
        WorkInfoActivity activity = Robolectric.buildActivity(WorkInfoActivity.class).setup().get();
        // A known zip code shows the area rows first, so hiding them next can only be caused by
        // the unknown code.
        type(activity, R.id.oll_address_zip_code, "10110");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oll_address_live_big_area).getVisibility());

        // An unknown zip code shows a toast, hides both area rows and keeps commit disabled.
        type(activity, R.id.oll_address_zip_code, "99999");
        assertEquals("Kode pos tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.oll_address_live_big_area).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.oll_address_live_smoll_area).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void aFirstVisitWaitsForTheCompanyPostAndEntryDate() {
        TestServer.start();
        // Seeding this preference key with a path makes the form count the photo as present, so
        // this test exercises only the remaining requirements.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_user_base_info_img_photo_income", "/files/gaji.jpg");
        WorkInfoActivity activity = Robolectric.buildActivity(WorkInfoActivity.class).setup().get();
        View commit = activity.findViewById(R.id.btn_commit);
        type(activity, R.id.ell_phone, "0215550100");
        type(activity, R.id.ell_mailbox, "hrd@telkom.co.id");
        type(activity, R.id.ell_income, "7500000");
        type(activity, R.id.ell_detailed_address, "Jl. Gatot Subroto 52");
        type(activity, R.id.oll_address_zip_code, "12110");
        // Text fields and photo are not enough here: commit waits for company, post and entry
        // date. Industry and unit type are never picked in this test, yet commit is expected to
        // enable.
        assertFalse(commit.isEnabled());

        click(activity.findViewById(R.id.ell_unit_name));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 3000,
                new Intent().putExtra("name", "PT Telkom Indonesia"));
        waitFor(() -> postsLoaded(activity));
        pick(activity, R.id.tll_post, 1);
        click(activity.findViewById(R.id.tll_entry_time));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(commit::isEnabled);
    }

    /** The positions come from the server (getBaseOptions "dutie"). */
    private static boolean postsLoaded(WorkInfoActivity activity) {
        // Returns true once the private postList field is non-null. Reflection errors become
        // IllegalStateException, so the test fails with their cause.
        try {
            java.lang.reflect.Field posts = WorkInfoActivity.class.getDeclaredField("postList");
            posts.setAccessible(true);
            return posts.get(activity) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks the row to open its list dialog, then clicks the item at index in the most recent
     * AlertDialog.
     */
    private static void pick(WorkInfoActivity activity, int rowId, int index) {
        click(activity.findViewById(rowId));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /**
     * Relies on each text row holding a group as its first child, whose second child is the
     * EditText. A different row layout makes this throw.
     */
    private static void type(WorkInfoActivity activity, int rowId, String text) {
        ViewGroup row = activity.findViewById(rowId);
        ((EditText) ((ViewGroup) row.getChildAt(0)).getChildAt(1)).setText(text);
    }
}
