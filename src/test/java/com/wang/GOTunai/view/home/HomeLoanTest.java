/*
 * Tests the loan path after the home screen. The term screen computes the repayment for the chosen
 * days. The confirm screen loads the user's receipt card, validates purpose and agreement locally,
 * and then submits to the TestServer. The server stores the loan or refuses it for missing profile
 * steps or a mismatched repayment. A logged-in user record is shared with the server so cards,
 * statuses and stored loans can be planted and read.
 */
package com.wang.GOTunai.view.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.AddBankCardActivity;
import com.wang.GOTunai.mine.MyLoanActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.utils.LoanCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeLoanTest {
    /**
     * Created logged in by setUp; tests add cards, set the profile status fields and read the
     * stored loans from it.
     */
    private State.User user;

    @Before
    public void setUp() {
        AppSupport.reset();
        user = AppSupport.loggedIn("081234567890");
    }

    /**
     * The same extras HomeFragment sends for a 1,500,000 pick, plus a borrowFeeRate of 0.1.
     */
    private static Intent homeExtras() {
        return new Intent().putExtra("loanStatus", 0).putExtra("borrowingMoney", 1500000.0)
                .putExtra("receivedMoney", "1350000.0").putExtra("borrowFeeRate", 0.1).putExtra("serviceFee", "0.001");
    }

    /** Term screen: 15 days costs the daily rate for 15 days, 30 days (borrowingTime 1) for 30. */
    @Test
    public void termDecidesTheRepayment() {
        HomeVipLoanActivity vip = Robolectric.buildActivity(HomeVipLoanActivity.class, homeExtras()).setup().get();
        // The term screen shortens 1,500,000 to "Rp 1.5 Juta".
        assertEquals("Rp 1.5 Juta", vip.mTvMoney.getText().toString());
        vip.findViewById(R.id.tv_15).performClick();
        AppSupport.waitFor(() -> true);
        vip.findViewById(R.id.button_commit).performClick();
        Intent details = shadowOf(vip).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(15, details.getIntExtra("borrowingTime", 0));
        // 1,500,000 + 1,500,000 × 0.001 × 15 = 1,522,500.
        assertEquals("Rp 1.522.500", details.getStringExtra("repaymentMoney"));
        assertTrue(vip.isFinishing());
        // The 30-day case, computed directly: rate 0.001 × 30 = 0.03, and 1,500,000 × 1.03 =
        // 1,545,000.
        assertEquals(1545000.0, LoanCalculator.getRepaymentAmount(vip, LoanCalculator.calculateRepayment(1500000, 0.001 * 30, 1), 1), 0);
    }

    /** The confirm screen for 1.5 million over 15 days, with the user's receipt card on the stand-in. */
    private HomeDetailsActivity details(String repaymentAmount) {
        // The card is added before the screen is built so the card request returns it; cardType
        // "0" marks it as the receipt card looked up here.
        Map<String, Object> card = new HashMap<>();
        card.put("cardType", "0");
        card.put("bankCardNumber", "1234567890");
        card.put("bankName", "BCA");
        card.put("realName", "Budi");
        user.cards.add(card);
        Intent intent = homeExtras().putExtra("borrowingTime", 15).putExtra("repaymentMoney", "Rp 1.522.500")
                .putExtra("repaymentAmount", repaymentAmount);
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup().get();
        // receiptCard is set only after the card request returns.
        AppSupport.waitFor(() -> activity.receiptCard != null);
        return activity;
    }

    /** Confirm screen: the labelled plan row opens the plan; card, purpose and the agreement tick are checked, then the loan is submitted. */
    @Test
    public void submitsTheApplication() {
        // All four profile statuses are set to 1, so the server accepts the application.
        user.idCardStatus = user.contactStatus = user.basisStatus = user.workStatus = 1;
        HomeDetailsActivity activity = details("1522500.0");
        assertEquals("BCA 1234567890", activity.mOllBandingCardBn.getText().toString());
        assertEquals(activity.getString(R.string.repayment_plan), ((TextView) activity.ollRepaymentPlan.getChildAt(0)).getText().toString());
        activity.ollRepaymentPlan.performClick();
        // The plan dialog is filled with the 15 days and the formatted repayment.
        assertEquals(activity.getString(R.string.repayment_plan_msg, 15, "Rp 1.522.500"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AppSupport.waitFor(() -> true);

        activity.btnCommit.performClick();
        // Local checks run in order: loan purpose first, then the agreement tick, each blocking
        // submission with a toast.
        assertEquals(activity.getString(R.string.loan_purpose_empty), ShadowToast.getTextOfLatestToast());
        AppSupport.waitFor(() -> true);
        activity.tll_intent_type.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppSupport.waitFor(() -> true);
        activity.btnCommit.performClick();
        assertEquals(activity.getString(R.string.agreement_unchecked), ShadowToast.getTextOfLatestToast());
        AppSupport.waitFor(() -> true);
        // Clicking the agreement row ticks the agreement.
        activity.llReadAgreement.performClick();
        AppSupport.waitFor(() -> true);
        activity.btnCommit.performClick();
        AppSupport.waitFor(activity::isFinishing);
        // The server stores the term, principal and repayment as strings.
        assertEquals("15", user.loans.get(0).get("deadline"));
        assertEquals("1500000", user.loans.get(0).get("resalePriceAsk"));
        assertEquals("1522500", user.loans.get(0).get("currentBalance"));
        assertEquals(MyLoanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The stand-in refuses, and the screen shows why, while a profile step is missing or the repayment is not its own. */
    @Test
    public void serverRefusesIncompleteDataAndAnotherRepayment() {
        user.idCardStatus = user.contactStatus = user.basisStatus = 1;
        // workStatus is unset and 1,500,000 differs from the 1,522,500 expected for 15 days, so
        // each submission below meets a different refusal.
        HomeDetailsActivity activity = details("1500000.0");
        activity.tll_intent_type.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppSupport.waitFor(() -> true);
        activity.llReadAgreement.performClick();
        AppSupport.waitFor(() -> true);
        activity.btnCommit.performClick();
        AppSupport.waitFor(() -> "Lengkapi data Anda terlebih dahulu".equals(ShadowToast.getTextOfLatestToast()));
        user.workStatus = 1;
        // With the profile complete, the remaining refusal is the repayment mismatch.
        activity.btnCommit.performClick();
        AppSupport.waitFor(() -> "Jumlah pengembalian tidak sesuai".equals(ShadowToast.getTextOfLatestToast()));
        // After both refusals no loan is stored and the screen stays open.
        assertTrue(user.loans.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutCardTheCardLineOpensAddBankCard() {
        Intent intent = homeExtras().putExtra("borrowingTime", 1).putExtra("repaymentMoney", "Rp 1.545.000");
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup().get();
        // With no card on the user, the beneficiary block is hidden once the card request returns.
        AppSupport.waitFor(() -> activity.llBeneficiaryLayout.getVisibility() == View.GONE);
        activity.mOllBandingCardBn.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), add.getComponent().getClassName());
        // Type "0" matches the cardType of the receipt card used in details.
        assertEquals("0", add.getStringExtra("type"));
    }
}
