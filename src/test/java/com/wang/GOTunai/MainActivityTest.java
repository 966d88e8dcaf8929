package com.wang.GOTunai;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dm.library.utils.HashUtils;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.bean.MessageCenterBean;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.mine.MessageActivity;
import com.wang.GOTunai.mine.MineFragment;
import com.wang.GOTunai.mine.mydata.fragment.MyDataNewFragment;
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
        int[] tabs = {R.id.tab_index1, R.id.tab_index3, R.id.tab_index2, R.id.tab_index0};
        Fragment[] fragments = {PaybackFragment.getInstance(), MyDataNewFragment.getInstance(), MineFragment.getInstance(),
                HomeFragment.getInstance()};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppSupport.waitFor(() -> true);
            assertTrue(fragments[i].isVisible());
        }
        assertFalse(PaybackFragment.getInstance().isVisible());
    }

    /** Forced logout: a Logout event from any screen brings up LoginActivity. */
    @Test
    public void logoutEventOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new Logout("logout"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** First login after registering: the loan prompt, whose OK opens the My data tab. */
    @Test
    public void firstLoginPromptGoesToMyData() {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "is_login", true);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "key_is_first_login", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("alert") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("alert")).getDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSupport.waitFor(() -> true);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_index3)).isChecked());
        assertEquals(2, main.currentTab);
        assertFalse((Boolean) SharedPreferencesUtils.get(main, "key_is_first_login", true));
    }

    /** Logged out at start, then a login that returns to the same MainActivity: a notification opens the messages. */
    @Test
    public void notificationAfterALoginOpensTheMessages() {
        TestServer.state().addUser("081234567890", HashUtils.hash("rahasia1" + ServerConfig.passwordSalt));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_account)).setText("081234567890");
        ((EditText) login.findViewById(R.id.et_input_password)).setText("rahasia1");
        login.findViewById(R.id.tv_login).performClick();
        AppSupport.waitFor(login::isFinishing);
        main.newIntent(shadowOf(login).getNextStartedActivity());

        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(MessageActivity.class, next).setup().get().findViewById(R.id.lv_message);
        AppSupport.waitFor(() -> list.getCount() > 0);
        assertEquals(TestServer.state().users.get("081234567890").messages.get(0).get("title"),
                ((MessageCenterBean) list.getItemAtPosition(0)).getTitle());
    }
}
