/*
 * Drives the basic-information step of the data wizard in MyNewDataActivity under Robolectric and
 * checks what reaches the server-side user record that StepTestSupport.login returns. Each test
 * opens the wizard through openWithDraft, which may first store earlier picks in
 * SharedPreferences. It then fills the form with type, chooses list entries with pick and reads
 * rows back with shown. A submit is checked by waiting on user.basisStatus and user.basic, and a
 * refusal by the latest toast that commit returns. After activity.finish the wizard must be opened
 * again through openWithDraft, because every helper acts on the activity field.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static com.wang.GOTunai.mine.mydata.fragment.StepTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.google.gson.JsonObject;
import com.wang.GOTunai.R;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.testserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoFragmentTest {

    /**
     * Server-side record of the signed-in user: tests read basisStatus and basic after a submit,
     * and one test sets basic before opening the wizard.
     */
    private State.User user;
    /**
     * Replaced by every openWithDraft call, so the helpers always act on the wizard opened last.
     */
    private MyNewDataActivity activity;

    @Before
    public void login() throws Exception {
        user = StepTestSupport.login();
    }

    /** Opens the wizard on the basic step, with the picks of an earlier visit kept on the device. */
    private void openWithDraft(boolean draft) {
        // The keys must be written before the activity is built so the step reads them while it
        // sets up. With this draft, typing only the mother name, zip code and detailed address is
        // enough for a successful commit.
        if (draft) {
            SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_user_base_info_sex_id", "1");
            SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_ocr_birthday", "1990-06-05");
            SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_user_base_info_address_education_id", "4");
            SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_user_base_info_address_marriage_id", "1");
            SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_user_base_info_birth_id", "0");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNewDataActivity.class)
                .putExtras(StepTestSupport.statuses(1, 1, 0, 0));
        activity = Robolectric.buildActivity(MyNewDataActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.oll_mother_name) != null);
        await(() -> true);
    }

    /**
     * Every id passed here must be a TwoLineEditText row, or the cast fails.
     */
    private void type(int id, String text) {
        ((TwoLineEditText) activity.findViewById(id)).setText(text);
    }

    private String commit() throws InterruptedException {
        Thread.sleep(600); // a second tap on the same button within half a second is ignored
        activity.findViewById(R.id.btn_commit).performClick();
        await(() -> true);
        // The latest toast of the process is returned, which is the refusal message the tests
        // compare with string resources.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitsBasicInfoAndMovesToWorkStep() {
        openWithDraft(true);
        type(R.id.oll_mother_name, "Ani");
        type(R.id.oll_address_zip_code, "12110");
        // The live-area row is filled as soon as the zip code is typed, with no wait: zip 12110
        // shows "Kebayoran Baru".
        assertEquals("Kebayoran Baru", ((TwoLineTextView) activity.findViewById(R.id.oll_address_live_big_area)).getText());
        type(R.id.oll_live_detailed_address, "Jl. Sudirman 1");
        activity.findViewById(R.id.btn_commit).performClick();

        // The submit is asynchronous, so the test waits for the server to mark the step done
        // before reading fields. "Selong" comes from the same zip lookup, and dateBirth comes from
        // the draft's key_ocr_birthday.
        await(() -> user.basisStatus == 1);
        assertEquals("Selong", user.basic.get("liveAddressSmallArea").getAsString());
        assertEquals("12110", user.basic.get("liveAddressZipCode").getAsString());
        assertEquals("1990-06-05", user.basic.get("dateBirth").getAsString());
        // After a successful submit the wizard moves on, which shows as the work step's unit-name
        // row becoming visible.
        await(() -> activity.findViewById(R.id.ell_unitName) != null && activity.findViewById(R.id.ell_unitName).isShown());
    }

    /**
     * Tapping the row must open an android.app.AlertDialog list. The item is clicked with the same
     * value as position and id, so index 1 chooses the second entry.
     */
    private void pick(int id, int index) {
        activity.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        await(() -> true);
    }

    private String shown(int id) {
        View row = activity.findViewById(id);
        // Choice rows are either TwoLineTextView or TwoLineLinearLayout; any other view type would
        // throw on the cast.
        return row instanceof TwoLineTextView ? ((TwoLineTextView) row).getText() : ((TwoLineLinearLayout) row).getText();
    }

    @Test
    public void reopenedStepShowsTheServersRecord() {
        openWithDraft(true);
        // With the draft in place, the religion row starts at "Islam" before any pick.
        assertEquals("Islam", shown(R.id.oll_religion_info));
        // Province index 1, then city index 1 and religion index 3 are chosen; after the reinstall
        // below they are expected back as "Jawa Barat", "Kota Bogor" and "Hindu".
        pick(R.id.oll_native_province, 1);
        pick(R.id.oll_native_city, 1);
        pick(R.id.oll_religion_info, 3);
        type(R.id.oll_mother_name, "Ani");
        type(R.id.oll_address_zip_code, "12110");
        type(R.id.oll_live_detailed_address, "Jl. Sudirman 1");
        activity.findViewById(R.id.btn_commit).performClick();
        await(() -> user.basisStatus == 1);

        // a new install: only the sign-in is on the device
        activity.finish();
        // Only the Authorization value survives the clear, so the reopened wizard is still signed
        // in but has no draft. Every value shown afterwards has to come from the server's record.
        Object token = SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "Authorization", "");
        SharedPreferencesUtils.clear(RuntimeEnvironment.getApplication());
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "Authorization", token);
        openWithDraft(false);
        // The record arrives asynchronously, so the test waits for the city before checking the
        // other rows, including the typed mother name.
        await(() -> "Kota Bogor".equals(shown(R.id.oll_native_city)));
        assertEquals("Jawa Barat", shown(R.id.oll_native_province));
        assertEquals("Hindu", shown(R.id.oll_religion_info));
        assertEquals("Menikah", shown(R.id.oll_marriage_situation));
        assertEquals("DKI Jakarta", shown(R.id.oll_address_live_province));
        assertEquals("Ani", ((TwoLineEditText) activity.findViewById(R.id.oll_mother_name)).getText());
    }

    @Test
    public void aPickedProvinceKeepsItsFirstCityWhenTheStepIsShownAgain() {
        openWithDraft(true);
        pick(R.id.oll_native_province, 1);
        type(R.id.oll_mother_name, "Ani");
        type(R.id.oll_address_zip_code, "12110");
        type(R.id.oll_live_detailed_address, "Jl. Sudirman 1");
        // the wizard hides a step and shows it again when the user goes back and forth
        for (Fragment step : activity.getSupportFragmentManager().getFragments()) {
            if (step instanceof BasicInfoFragment) {
                // commitNow applies each transaction at once, so the step is hidden and shown
                // again before the commit below.
                activity.getSupportFragmentManager().beginTransaction().hide(step).commitNow();
                activity.getSupportFragmentManager().beginTransaction().show(step).commitNow();
            }
        }
        activity.findViewById(R.id.btn_commit).performClick();
        await(() -> user.basisStatus == 1);
        // The submitted nativeCity must still be "3273", the city set when province index 1 was
        // picked, and not be lost when the step is shown again.
        assertEquals("3273", user.basic.get("nativeCity").getAsString());
    }

    @Test
    public void aServerRecordShowsItsBankAndAccountNumber() {
        // The record holds only the native place and the bank fields; bankId "1" is expected to
        // show as "Bank Negara Indonesia".
        JsonObject basic = new JsonObject();
        basic.addProperty("nativeProvince", "32");
        basic.addProperty("nativeCity", "3271");
        basic.addProperty("bankId", "1");
        basic.addProperty("bankNo", "1234567890");
        // No draft is written, so this record is the only source of the rows the step fills.
        user.basic = basic;
        openWithDraft(false);
        await(() -> "Bank Negara Indonesia".equals(shown(R.id.oll_bank_name)));

        // the view is built again: now the bank list is loaded before the record arrives
        for (Fragment step : activity.getSupportFragmentManager().getFragments()) {
            if (step instanceof BasicInfoFragment) {
                // Detaching and attaching with commitNow discards the step's view and builds it
                // again at once, so the rows read below are new views.
                activity.getSupportFragmentManager().beginTransaction().detach(step).commitNow();
                activity.getSupportFragmentManager().beginTransaction().attach(step).commitNow();
            }
        }
        // The account row is looked up after the rebuild, and its second child is read as the
        // TextView that holds the number.
        View account = activity.findViewById(R.id.oll_bank_account);
        await(() -> "1234567890".equals(((TextView) ((ViewGroup) account).getChildAt(1)).getText().toString()));
        assertEquals("Bank Negara Indonesia", shown(R.id.oll_bank_name));
    }

    @Test
    public void checksTheFormAndTheZipCode() throws InterruptedException {
        openWithDraft(false);
        // Without the draft no gender is chosen, so the first commit is refused with the gender
        // message.
        assertEquals(activity.getString(R.string.basic_gender_empty), commit());

        activity.finish();
        // The first wizard is finished before a second one is opened with the draft, so the field
        // points at the new activity.
        openWithDraft(true);
        type(R.id.oll_mother_name, "Ani");
        type(R.id.oll_address_zip_code, "121");
        // A three-digit zip code such as "121" is refused as invalid.
        assertEquals(activity.getString(R.string.basic_zip_invalid), commit());

        // a zip code the address table does not know hides the address rows and is accepted
        type(R.id.oll_address_zip_code, "99999");
        assertEquals(View.GONE, activity.findViewById(R.id.oll_address_live_province).getVisibility());
        type(R.id.oll_live_detailed_address, "Jl");
        // "Jl" is then refused as too short, which shows that the unknown zip code itself was let
        // through.
        assertEquals(activity.getString(R.string.detailed_address_short), commit());
        // None of the refused commits reached the server, so basisStatus stays 0.
        assertEquals(0, user.basisStatus);
    }

    @Test
    public void previousGoesBackToTheContactStep() {
        openWithDraft(false);
        // The back arrow of the basic step leads to the contact step, seen when the relative-name
        // field is shown.
        activity.findViewById(R.id.iv_upload_back_f).performClick();
        await(() -> activity.findViewById(R.id.tv_relative_name) != null && activity.findViewById(R.id.tv_relative_name).isShown());
    }
}
