/*
 * Robolectric tests of MainActivity against the test server, each run after AppSupport.reset. They
 * cover five behaviours: tab buttons show their fragments, and the payback list follows the
 * server's loan statuses. A Logout event opens LoginActivity, and the first-login prompt leads to
 * the My data tab. A notification intent after a login opens the message list. Each test first
 * sets the server's users and loans or the preferences, then builds the activity and waits on the
 * looper for answers.
 */
package com.wang.GOTunai;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.bean.MessageCenterBean;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.mine.MessageActivity;
import com.wang.GOTunai.mine.MineFragment;
import com.wang.GOTunai.mine.MyLoanAdapter;
import com.wang.GOTunai.mine.mydata.fragment.MyDataNewFragment;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.view.home.HomeFragment;
import com.wang.GOTunai.view.payback.PaybackFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppSupport.reset();
    }

    /** Logged in, each tab button shows its fragment (My data on tab_index3, Mine on tab_index2). */
    @Test
    public void tabsShowTheirFragments() {
        AppSupport.loggedIn("081234567890");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs and fragments are paired by index. The order visits payback first and home last, so
        // the final check finds payback hidden again.
        int[] tabs = {R.id.tab_index1, R.id.tab_index3, R.id.tab_index2, R.id.tab_index0};
        Fragment[] fragments = {PaybackFragment.getInstance(), MyDataNewFragment.getInstance(), MineFragment.getInstance(),
                HomeFragment.getInstance()};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the main looper once so the tab's fragment transaction commits.
            AppSupport.waitFor(() -> true);
            assertTrue(fragments[i].isVisible());
        }
        assertFalse(PaybackFragment.getInstance().isVisible());
    }

    /** Payback tab: the loans in repayment with their due date, reloaded when shown; the empty text once none is left. */
    @Test
    public void paybackTabListsLoansInRepayment() {
        State.User user = AppSupport.loggedIn("081234567890");
        Map<String, Object> repaying = new HashMap<>();
        repaying.put("projectNum", "GT1");
        repaying.put("resalePriceAsk", "1500000");
        repaying.put("everyBalance", "1545000");
        repaying.put("deadline", "1");
        repaying.put("status", "6");
        repaying.put("refundTime", "2025-01-31");
        // A copy with status 4 that shares every other field; only the status 6 loan is expected
        // in the list.
        Map<String, Object> reviewing = new HashMap<>(repaying);
        reviewing.put("status", "4");
        user.loans.add(reviewing);
        user.loans.add(repaying);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_index1).performClick();
        AppSupport.waitFor(() -> PaybackFragment.getInstance().getView() != null);
        View page = PaybackFragment.getInstance().getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Two loans on the server, but one row: the loan with status 4 is left out.
        assertEquals(1, ((MyLoanAdapter) list.getAdapter()).getItems().size());
        // Rows exist as views only after layout.
        AppSupport.layout(list);
        TextView due = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time01);
        assertEquals(main.getString(R.string.sh_loan_time) + " 2025-01-31", due.getText().toString());

        // The server's user holds this same map, so changing it changes the next answer, and the
        // loan is no longer in repayment.
        repaying.put("status", "8");
        // Switching away and back reloads the payback list from the server.
        main.findViewById(R.id.tab_index0).performClick();
        AppSupport.waitFor(() -> true);
        main.findViewById(R.id.tab_index1).performClick();
        AppSupport.waitFor(() -> page.findViewById(R.id.tv_payback_empty).getVisibility() == View.VISIBLE);
        // With no loan left in repayment, the list hides and the empty text shows.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Forced logout: a Logout event from any screen brings up LoginActivity. */
    @Test
    public void logoutEventOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No user is logged in here; the event alone has to bring up LoginActivity and finish
        // MainActivity.
        EventBus.getDefault().post(new Logout("logout"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** First login after registering: the loan prompt, whose OK opens the My data tab. */
    @Test
    public void firstLoginPromptGoesToMyData() {
        // Both flags are set directly, as after RegisterActivity's success and a login.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "is_login", true);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_is_first_login", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("alert") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("alert")).getDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSupport.waitFor(() -> true);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_index3)).isChecked());
        // currentTab 2 goes with the tab_index3 button, so the tab index and the button id differ.
        assertEquals(2, main.currentTab);
        // Answering the prompt clears the flag so the prompt shows once. The default of true makes
        // the check fail if the key were missing.
        assertFalse((Boolean) SharedPreferencesUtils.get(main, "key_is_first_login", true));
    }

    /** Logged out at start, then a login that returns to the same MainActivity: a notification opens the messages. */
    @Test
    public void notificationAfterALoginOpensTheMessages() {
        // The stored password is hashed the way RegisterActivity hashes it, so the plain
        // "rahasia1" typed on the login screen matches.
        TestServer.state().addUser("081234567890", HashUtils.hash("rahasia1" + ServerConfig.passwordSalt));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = AppSupport.logIn("081234567890", "rahasia1");
        // The intent LoginActivity starts is delivered to the existing MainActivity, as when a
        // login returns to it.
        main.newIntent(shadowOf(login).getNextStartedActivity());

        // A new-task intent to the same activity, as from a notification, must lead to
        // MessageActivity.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(MessageActivity.class, next).setup().get().findViewById(R.id.lv_message);
        // Waits until the list holds more than its footers, that is, until the messages arrive.
        AppSupport.waitFor(() -> list.getCount() > list.getFooterViewsCount());
        assertEquals(TestServer.state().users.get("081234567890").messages.get(0).get("title"),
                ((MessageCenterBean) list.getItemAtPosition(0)).getTitle());
    }
}
