/*
 * Drives the contact step of the data wizard. The setup opens MyNewDataActivity with only the
 * identity status set, and the tests type into the relative and friend fields and tap commit. A
 * successful submit is read back from user.contacts and user.contactStatus on the server record,
 * and refusals from the latest toast. The friend's select button is checked for the phone-book
 * intent it starts.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static com.wang.GOTunai.mine.mydata.fragment.StepTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.testserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContractInfoFragmentTest {

    private State.User user;
    private MyNewDataActivity activity;

    @Before
    public void openContactStep() throws Exception {
        user = StepTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNewDataActivity.class)
                .putExtras(StepTestSupport.statuses(1, 0, 0, 0));
        activity = Robolectric.buildActivity(MyNewDataActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_relative_name) != null);
    }

    /**
     * Every id passed here must be an EditText, or the cast fails.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String commit() throws InterruptedException {
        Thread.sleep(600); // the step ignores a second tap on the same button within half a second
        activity.findViewById(R.id.btn_commit).performClick();
        StepTestSupport.await(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitsContactsAndMovesToBasicStep() {
        type(R.id.tv_relative_name, "Siti");
        type(R.id.tv_relative_phone, "+62 812-3456-7890");
        type(R.id.tv_friend_name, "Budi");
        type(R.id.tv_friend_phone, "081298765432");
        activity.findViewById(R.id.btn_commit).performClick();

        await(() -> user.contactStatus == 1);
        // The relative's phone is sent as plain digits with a leading zero: "+62 812-3456-7890" is
        // expected as "081234567890". The second contact is sent with relationship 1.
        assertEquals("08123456789" + "0", user.contacts.get(0).getAsJsonObject().get("contactPhone").getAsString());
        assertEquals(1, user.contacts.get(1).getAsJsonObject().get("relationship").getAsInt());
        // After the submit the wizard shows the basic step, seen by its mother-name row.
        await(() -> activity.findViewById(R.id.oll_mother_name) != null
                && activity.findViewById(R.id.oll_mother_name).isShown());
    }

    @Test
    public void selectOpensThePhoneBook() {
        // READ_CONTACTS is granted first; the tap is then expected to start an ACTION_PICK
        // activity for a result, not a plain start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.findViewById(R.id.miv_friend_select).performClick();
        await(() -> true);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void refusesEmptyNameBadPhoneAndTheSameContactTwice() throws InterruptedException {
        type(R.id.tv_relative_phone, "081234567890");
        type(R.id.tv_friend_name, "Budi");
        type(R.id.tv_friend_phone, "081298765432");
        // The relative's name is left empty, so the first refusal is for the name.
        assertEquals(activity.getString(R.string.contact_name_empty), commit());

        type(R.id.tv_relative_name, "Siti");
        type(R.id.tv_relative_phone, "12345");
        // A five-digit number such as "12345" is refused as a phone number.
        assertEquals(activity.getString(R.string.contact_phone_invalid), commit());

        // Giving the relative the friend's number is refused as the same contact entered twice.
        type(R.id.tv_relative_phone, "081298765432");
        assertEquals(activity.getString(R.string.contact_same_twice), commit());
        // No refused commit reached the server, so contacts is still null.
        assertTrue(user.contacts == null);
    }
}
