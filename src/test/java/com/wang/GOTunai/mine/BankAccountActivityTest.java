/*
 * Checks the bank account screen for a signed-in user whose server record holds one receipt card.
 * The number is shown grouped, and the repayment side shows its image view instead of text.
 * Unbinding through the confirm dialog removes the card on the server and swaps the receipt row
 * back to its image. The back button finishes the screen.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.testserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BankAccountActivityTest {

    @Test
    public void showsTheReceiptCardAndUnbindsIt() {
        State.User user = AppSupport.signIn();
        Map<String, Object> card = new HashMap<>();
        card.put("cardType", "0");
        card.put("bankCardNumber", "1234567890123");
        card.put("bankImgUrl", "/files/bank_bca.png");
        user.cards.add(card);
        BankAccountActivity activity = Robolectric.buildActivity(BankAccountActivity.class).setup().get();
        AppSupport.waitFor(() -> activity.tvReceiptBankAccount.getText().length() > 0);

        // The 13-digit number is split into tab-separated groups of four, so the last digit forms
        // a group of its own.
        assertEquals("1234\t5678\t9012\t3", activity.tvReceiptBankAccount.getText().toString());
        assertEquals(View.VISIBLE, activity.ivReceice.getVisibility());
        assertEquals(View.VISIBLE, activity.ivPaybackBankAccount.getVisibility());
        assertEquals(View.GONE, activity.tvPaybackBankAccount.getVisibility());

        activity.findViewById(R.id.tv_unbind_bank_account).performClick();
        // button1 is the dialog's positive button, which confirms the unbind.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Once the card is gone, the receipt image view is visible and the number text is hidden.
        AppSupport.waitFor(() -> activity.ivReceiptBankAccount.getVisibility() == View.VISIBLE);
        assertTrue(user.cards.isEmpty());
        assertEquals(View.GONE, activity.tvReceiptBankAccount.getVisibility());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
