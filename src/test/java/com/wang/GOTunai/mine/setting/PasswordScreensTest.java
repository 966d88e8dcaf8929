/*
 * Tests the password menu, the login-password change and the trade-password set, change and forgot
 * flows. A user record from AppSupport.loggedIn is shared with the TestServer, so the tests plant
 * hashed passwords in it and read it back to see what the server stored. Inputs that break local
 * rules are rejected by toast before any request; wrong old passwords are rejected by the server's
 * message. A changed login password also ends the session.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.ForgetActivityTwo;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.view.dialog.alert.DimengImageContentBtnAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    /**
     * The TestServer's record of the logged-in user; password fields written here are what the
     * server checks against.
     */
    private State.User user;

    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    /**
     * Stored passwords are the hash of password plus ServerConfig.passwordSalt, so expected values
     * are computed the same way.
     */
    private static String hash(String pwd) {
        return HashUtils.hash(pwd + ServerConfig.passwordSalt);
    }

    /**
     * Idling the main looper runs work the click posted, such as a dialog or toast shown through a
     * handler.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Clears toasts first so one left by an earlier click is not mistaken for this click's result.
     */
    private String toastAfterClick(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        AppSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * HAS_TRAD_PWD selects the screen's mode: false sets a first trade password, true changes an
     * existing one.
     */
    private SettingTradPasswordActivity trade(boolean has) {
        user = AppSupport.loggedIn("081233334444");
        return Robolectric.buildActivity(SettingTradPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingTradPasswordActivity.class).putExtra(PasswordManagerActivity.HAS_TRAD_PWD, has)).setup().get();
    }

    @Test
    public void menuOpensBothScreensAndRelabelsOnceATradePasswordIsSet() {
        Bundle bundle = new Bundle();
        // The menu reads "isHasTranPassword" from its extras; false gives the "set" label on the
        // trade row.
        bundle.putBoolean("isHasTranPassword", false);
        PasswordManagerActivity menu = Robolectric.buildActivity(PasswordManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordManagerActivity.class).putExtras(bundle)).setup().get();
        click(menu, R.id.oll_modify_login_password);
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        click(menu, R.id.oll_setting_trad_password);
        // The trade screen is started for a result with REQUEST_OK, passing the current false
        // flag.
        ShadowActivity.IntentForResult next = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(PasswordManagerActivity.REQUEST_OK, next.requestCode);
        assertFalse(next.intent.getBooleanExtra(PasswordManagerActivity.HAS_TRAD_PWD, true));
        // Returning true under HAS_TRAD_PWD relabels the row to the "modify" text; the label is
        // the row's first child.
        shadowOf(menu).receiveResult(next.intent, PasswordManagerActivity.REQUEST_OK,
                new Intent().putExtra(PasswordManagerActivity.HAS_TRAD_PWD, true));
        assertEquals(menu.getString(R.string.modify_trad_password),
                ((TextView) menu.ollSettingTradPassword.getChildAt(0)).getText().toString());
    }

    @Test
    public void loginPasswordChangeChecksInputThenLogsOut() {
        user = AppSupport.loggedIn("081233334444");
        user.password = hash("lama123");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        activity.etInputPrePWd.setText("lama123");
        // "baru1" is rejected for length and "baru 123" for the space, both before the old
        // password is checked.
        activity.etInputPwd.setText("baru1");
        assertEquals(activity.getString(R.string.password_lenth_error), toastAfterClick(activity, R.id.btn_sure));
        activity.etInputPwd.setText("baru 123");
        assertEquals(activity.getString(R.string.password_regex_hint), toastAfterClick(activity, R.id.btn_sure));
        activity.etInputPrePWd.setText("salah12");
        activity.etInputPwd.setText("baru123");
        assertEquals("Kata sandi lama salah", toastAfterClick(activity, R.id.btn_sure));
        // A rejected change leaves the stored hash untouched.
        assertEquals(hash("lama123"), user.password);

        activity.etInputPrePWd.setText("lama123");
        click(activity, R.id.btn_sure);
        // The success dialog appears only after the server has stored the new hash.
        AppSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DimengImageContentBtnAlertDialog);
        assertEquals(hash("baru123"), user.password);
        // Clicking the third child of the dialog's layout logs the user out: it closes the dialog,
        // starts MainActivity and clears the login info.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(MyApp.getInstance().getUserLoginInfo());

        // the session has ended: every login-only tab asks for a login, and the new password logs in
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // With the session gone, each of the three login-only tabs sends the user to the login
        // screen.
        for (int tab : new int[]{R.id.tab_index1, R.id.tab_index2, R.id.tab_index3}) {
            click(home, tab);
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Logging in with "baru123" sets "is_login" in the preferences AppSupport.logIn returns,
        // which proves the new password took effect.
        assertTrue((Boolean) SharedPreferencesUtils.get(AppSupport.logIn(user.phone, "baru123"), "is_login", false));
    }

    @Test
    public void tradePasswordIsSetOnlyWhenBothEntriesMatch() {
        SettingTradPasswordActivity activity = trade(false);
        assertEquals(activity.getString(R.string.set_trad_password), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // With lengths 5 and 6 the button stays disabled; at 6 and 6 it enables even though the
        // entries differ, and the mismatch is caught on click.
        activity.etInputTradpwd.setText("12345");
        activity.etInputTradpwdsure.setText("123456");
        assertFalse(activity.btnSure.isEnabled());
        activity.etInputTradpwd.setText("654321");
        assertTrue(activity.btnSure.isEnabled());
        assertEquals(activity.getString(R.string.pwd_not_match), toastAfterClick(activity, R.id.btn_sure));

        activity.etInputTradpwd.setText("123456");
        click(activity, R.id.btn_sure);
        AppSupport.waitFor(activity::isFinishing);
        // The new trade password is stored hashed, and the result tells the menu one now exists.
        assertEquals(hash("123456"), user.tranPassword);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(PasswordManagerActivity.HAS_TRAD_PWD, false));
    }

    @Test
    public void tradePasswordChangeNeedsTheOldOne() {
        SettingTradPasswordActivity activity = trade(true);
        // Planted after the screen is built; that is early enough, because the old password is
        // checked only when the change is sent.
        user.tranPassword = hash("111111");
        activity.etInputPrePwd.setText("999999");
        activity.etInputPwd.setText("222222");
        activity.etInputPwdSure.setText("222222");
        assertEquals("Kata sandi transaksi lama salah", toastAfterClick(activity, R.id.btn_sure));
        activity.etInputPrePwd.setText("111111");
        // A correct old password changes the trade password and finishes the screen.
        assertEquals("Kata sandi transaksi berhasil diubah", toastAfterClick(activity, R.id.btn_sure));
        assertTrue(activity.isFinishing());
        assertEquals(hash("222222"), user.tranPassword);
    }

    @Test
    public void forgottenTradePasswordOpensTheResetScreen() {
        SettingTradPasswordActivity activity = trade(true);
        // The forgot link opens the reset screen in trade-password mode and closes this one.
        click(activity, R.id.ll_forget_pwd);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetActivityTwo.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(SettingTradPasswordActivity.IS_TRAD_PWD, false));
        assertTrue(activity.isFinishing());
    }
}
