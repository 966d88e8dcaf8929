/*
 * Tests the add-bank-card screen in the two modes chosen by the type extra: "0" binds a receipt
 * card with a card number and a bank, and "1" opens a repayment account with a bank only.
 * verifiedUser signs in and gives the server user an identity. open waits for the loading dialog
 * to close. pickBank chooses an entry from the bank list dialog. After submit, the tests check the
 * cards recorded on the server user.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.mydata.ScanIdentityActivity;
import com.wang.GOTunai.testserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    /**
     * Without an identity the screen hides its form and sends the user to the identity scan, as
     * the last test shows.
     */
    private State.User verifiedUser() {
        State.User user = AppSupport.signIn();
        user.identity = new JsonObject();
        user.identity.addProperty("realName", "Budi Santoso");
        user.identity.addProperty("idCard", "3171234567890001");
        return user;
    }

    private AddBankCardActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("type", type);
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        // The activity shows a dialog while it loads; waiting for it to close means user data is
        // on screen before any assertion.
        AppSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private void pickBank(AddBankCardActivity activity, int index) {
        activity.tllBankName.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null view is passed; the position and the id are both the index.
        picker.getListView().performItemClick(null, index, index);
        AppSupport.waitFor(() -> true);
    }

    @Test
    public void bindsAReceiptCardOnceNumberAndBankAreGiven() {
        State.User user = verifiedUser();
        AddBankCardActivity activity = open("0");
        assertEquals("Tambah Kartu Bank", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The name and the ID are shown masked: the name's first letter is starred, and the ID
        // keeps only its first two and last two digits.
        assertEquals("*udi Santoso", activity.tllUserName.getText());
        assertEquals("31*** *** ***01", activity.tllIdCard.getText());
        // The button stays disabled until both a card number and a bank are set; the number alone
        // is not enough, as the next check shows.
        assertFalse(activity.btnImmediateOpen.isEnabled());

        activity.tllBankAccount.setText("1234567890");
        assertFalse(activity.btnImmediateOpen.isEnabled());
        pickBank(activity, 0);
        assertTrue(activity.btnImmediateOpen.isEnabled());

        activity.btnImmediateOpen.performClick();
        AppSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("0", user.cards.get(0).get("cardType"));
        assertEquals("1234567890", user.cards.get(0).get("bankCardNumber"));
    }

    @Test
    public void opensARepaymentAccountWithABankOnly() {
        State.User user = verifiedUser();
        AddBankCardActivity activity = open("1");
        // In repayment mode the account number field is hidden, so choosing a bank is all the
        // submit needs.
        assertEquals(View.GONE, activity.tllBankAccount.getVisibility());
        pickBank(activity, 0);
        activity.btnImmediateOpen.performClick();
        AppSupport.waitFor(activity::isFinishing);
        assertEquals("1", user.cards.get(0).get("cardType"));
    }

    @Test
    public void asksForTheIdentityCheckFirst() {
        AppSupport.signIn();
        AddBankCardActivity activity = open("0");
        assertEquals(View.GONE, activity.llContent.getVisibility());
        activity.findViewById(R.id.btn_commit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanIdentityActivity.class.getName(), next.getComponent().getClassName());
        // The scan screen is opened with status 0.
        assertEquals(0, next.getIntExtra("status", -1));
    }
}
