/*
 * Drives the work step, the last step of the data wizard. open launches MyNewDataActivity with the
 * first three statuses at 1 and keeps the WorkInfoFragment, so tests can feed it employer and
 * photo results directly. draft must run before open so the step reads the stored picks. A
 * successful commit sets workStatus on the server record, finishes the activity and sets the
 * info_complete preference. Refusals come back as the latest toast, including one sent by the
 * server after the session token is replaced.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static com.wang.GOTunai.mine.mydata.fragment.StepTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.MydataOptions;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WorkInfoFragmentTest {

    private State.User user;
    private MyNewDataActivity activity;
    /**
     * Set by open from the manager's fragments; tests call onActivityResult and onPhotoResult on
     * it.
     */
    private WorkInfoFragment step;

    @Before
    public void login() throws Exception {
        user = StepTestSupport.login();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNewDataActivity.class)
                .putExtras(StepTestSupport.statuses(1, 1, 1, 0));
        activity = Robolectric.buildActivity(MyNewDataActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.ell_unitName) != null);
        await(() -> true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkInfoFragment) {
                step = (WorkInfoFragment) f;
            }
        }
    }

    /** The picks of an earlier visit, kept on the device. */
    private static void draft() {
        Context c = RuntimeEnvironment.getApplication();
        // With these stored post, industry, induction time and income photo path, a commit only
        // needs the employer, phone, income, zip code and address to be filled in.
        SharedPreferencesUtils.put(c, "key_user_work_info_post", "Staf");
        SharedPreferencesUtils.put(c, "key_user_work_info_job_industry", "Perbankan");
        SharedPreferencesUtils.put(c, "key_user_work_info_induction_time", "2020-01-02");
        SharedPreferencesUtils.put(c, "key_user_base_info_img_photo_income", "files/gaji.png");
    }

    private String commit() throws InterruptedException {
        // The value returned is the latest toast of the process, compared against string resources
        // by the tests.
        Thread.sleep(600); // a second tap on the same button within half a second is ignored
        activity.findViewById(R.id.btn_commit).performClick();
        await(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitsWorkInfoAndFinishesTheWizard() {
        draft();
        open();
        // the employer comes back from CompanyListActivity
        step.onActivityResult(3000, 3000, new Intent().putExtra("name", "PT Maju Jaya"));
        ((EditText) activity.findViewById(R.id.phone_areaCode)).setText("021");
        ((EditText) activity.findViewById(R.id.phone_number)).setText("5551234");
        ((TwoLineEditText) activity.findViewById(R.id.ell_income)).setText("8000000");
        ((TwoLineEditText) activity.findViewById(R.id.oll_address_zipCode)).setText("40135");
        ((TwoLineEditText) activity.findViewById(R.id.ell_detailedAddress)).setText("Jl. Dago 10");
        activity.findViewById(R.id.btn_commit).performClick();

        // The server stores the employer name and the small area "Dago" found for zip 40135.
        await(() -> user.workStatus == 1);
        assertEquals("PT Maju Jaya", user.work.get("unitName").getAsString());
        assertEquals("Dago", user.work.get("unitAddressSmallArea").getAsString());
        // Finishing the last step closes the activity, and the stored info_complete flag must then
        // be true.
        await(activity::isFinishing);
        assertTrue((Boolean) SharedPreferencesUtils.get(activity, "info_complete", false));
    }

    @Test
    public void checksTheFormAndTheZipCode() throws InterruptedException {
        open();
        // With no draft and no employer, the first refusal asks for the unit name.
        assertEquals(activity.getString(R.string.work_unit_name_hint), commit());

        draft();
        // The draft is stored before the old wizard is finished and a new one opened, so the new
        // step reads it.
        activity.finish();
        open();
        step.onActivityResult(3000, 3000, new Intent().putExtra("name", "PT Maju Jaya"));
        ((EditText) activity.findViewById(R.id.phone_areaCode)).setText("021");
        ((EditText) activity.findViewById(R.id.phone_number)).setText("5551234");
        ((TwoLineEditText) activity.findViewById(R.id.ell_income)).setText("8000000");
        ((TwoLineEditText) activity.findViewById(R.id.oll_address_zipCode)).setText("4013");
        // A four-digit zip code such as "4013" is refused as invalid.
        assertEquals(activity.getString(R.string.work_zip_invalid), commit());

        // the server's refusal reaches the user: here the session ended by a sign-in elsewhere
        ((TwoLineEditText) activity.findViewById(R.id.oll_address_zipCode)).setText("40135");
        ((TwoLineEditText) activity.findViewById(R.id.ell_detailedAddress)).setText("Jl. Dago 10");
        // After issueToken the server refuses this commit. Its message is awaited because it
        // arrives after commit has already read the latest toast.
        TestServer.state().issueToken(user);
        commit();
        await(() -> "Silakan masuk terlebih dahulu".equals(ShadowToast.getTextOfLatestToast()));
        // The refused commit leaves workStatus at 0.
        assertEquals(0, user.workStatus);
    }

    @Test
    public void picksIndustryAndUploadsTheIncomePhoto() throws Exception {
        open();
        activity.findViewById(R.id.tll_industry).performClick();
        // The industry list is awaited before its first item is clicked; the row then shows the
        // name of the first entry of MydataOptions.getIndustryOptions().
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(MydataOptions.getIndustryOptions().get(0).getName(),
                ((TwoLineTextView) activity.findViewById(R.id.tll_industry)).getText());

        File photo = new File(activity.getCacheDir(), "gaji.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo is passed as a one-item list at position 0.
        step.onPhotoResult(new ArrayList<>(Collections.singletonList(new ImageItem(photo.getPath()))), 0);
        // No draft was stored here, so the income-photo key starts empty and changes only once the
        // upload has finished.
        await(() -> !"".equals(SharedPreferencesUtils.get(activity, "key_user_base_info_img_photo_income", "")));
        String url = (String) SharedPreferencesUtils.get(activity, "key_user_base_info_img_photo_income", "");
        // The stored value is a URL, and the text after its last '/' must name a file the server
        // kept: a value ending in "/a.png" gives "a.png".
        assertTrue(TestServer.state().files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void backGoesToTheBasicStep() {
        open();
        // The back arrow of the work step leads to the basic step, seen when the mother-name row
        // is shown.
        activity.findViewById(R.id.iv_upload_back_f).performClick();
        await(() -> activity.findViewById(R.id.oll_mother_name) != null && activity.findViewById(R.id.oll_mother_name).isShown());
    }
}
