/*
 * Tests the home fragment inside MainActivity. The fragment shows the loan quota from the
 * TestServer and turns a seek-bar pick into a borrowed and a received amount. Once the user is
 * logged in, it passes those values as extras to the term screen. It also reloads when a
 * HomeReflushEvent is posted.
 */
package com.wang.GOTunai.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.bean.event.HomeReflushEvent;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        AppSupport.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test relies on getInstance returning the fragment MainActivity has just shown.
        home = HomeFragment.getInstance();
        // loanInfo is filled by the asynchronous home request, and every test needs it.
        AppSupport.waitFor(() -> home.loanInfo != null);
    }

    /** Quota from the server, an amount picked on the bar, then the term screen with its extras. */
    @Test
    public void pickedAmountGoesToTheTermScreen() {
        // Amounts use a dot as the thousands separator after "Rp ".
        assertEquals("Rp 1.000.000", home.mTvQuotaStart.getText().toString());
        assertEquals("30 hari", home.mTvTenorEnd.getText().toString());
        // Step 5 gives 1,500,000, which fits 100,000 per step from the 1,000,000 start. The
        // received 1,350,000 is that amount less 10%.
        home.mSbQuota.setProgress(5);
        assertEquals("Rp 1.500.000", home.mTvMoneyHj.getText().toString());
        assertEquals("Rp 1.350.000", home.mTvMoneyZs.getText().toString());

        home.btnCommit.performClick();
        // When no one is logged in, commit opens the login screen instead of the term screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppSupport.loggedIn("081234567890");
        AppSupport.waitFor(() -> true);
        home.btnCommit.performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeVipLoanActivity.class.getName(), vip.getComponent().getClassName());
        Bundle extras = vip.getExtras();
        // The amounts travel raw, not formatted: the borrowed amount as a double, the received
        // amount and the service fee as strings.
        assertEquals(1500000.0, extras.getDouble("borrowingMoney"), 0);
        assertEquals("1350000.0", extras.getString("receivedMoney"));
        assertEquals("0.001", extras.getString("serviceFee"));
        assertEquals(0, extras.getInt("loanStatus"));
    }

    @Test
    public void reloadsOnHomeReflushEvent() {
        // Raises maxAmount in the server data, then the event makes the fragment request it again;
        // the new value shows as "Rp 5.000.000".
        TestServer.state().data.getAsJsonObject("loanInfo").addProperty("maxAmount", 5000000);
        EventBus.getDefault().post(new HomeReflushEvent(true));
        TextView max = home.tvMaxBrowAmount;
        AppSupport.waitFor(() -> "Rp 5.000.000".equals(max.getText().toString()));
    }
}
