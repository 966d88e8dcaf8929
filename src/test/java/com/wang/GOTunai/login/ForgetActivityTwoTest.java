/*
 * Exercises the password reset screen against the in-process TestServer, for the login password
 * and, with the isTradPwd extra set, for the trade password. open builds the activity for a seeded
 * user, requests an SMS code and types the new password, so each test only supplies the code and
 * presses next. The last test checks that ForgetActivityOne reaches this screen in trade-password
 * mode.
 */
package com.wang.GOTunai.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import com.dm.library.utils.HashUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTwoTest {
    private static final String PHONE = "081234567890";
    private ForgetActivityTwo activity;

    /**
     * Order matters: the user must exist on the server before the code request. Waiting for the
     * code button to disable shows the request went through and the server holds a code for PHONE.
     */
    private void open(boolean tradPwd) {
        AppSupport.reset();
        TestServer.state().addUser(PHONE, "old");
        activity = Robolectric.buildActivity(ForgetActivityTwo.class,
                new Intent().putExtra("isTradPwd", tradPwd)).setup().get();
        activity.etInputAccount.setText(PHONE);
        activity.ivCheckcode.performClick();
        AppSupport.waitFor(() -> !activity.ivCheckcode.isEnabled());
        activity.etInputPwd.setText("baru1234");
    }

    @Test
    public void resetsLoginPasswordWithTheSmsCode() {
        open(false);
        // The code is read straight from the server's smsCodes map, so it always matches what was
        // sent.
        activity.etInputCheckcode.setText(TestServer.state().smsCodes.get(PHONE));
        activity.btnForgetPwdOneNext.performClick();
        AppSupport.waitFor(() -> activity.dialog != null);
        // The server stores the hash of the password plus ServerConfig.passwordSalt, so the check
        // recomputes it the same way instead of comparing plain text.
        assertEquals(HashUtils.hash("baru1234" + ServerConfig.passwordSalt), TestServer.state().users.get(PHONE).password);
        // The success dialog's content view is a single button leading to login; clicking it must
        // both start LoginActivity and dismiss the dialog.
        Button toLogin = (Button) shadowOf((AlertDialog) activity.dialog).getView();
        toLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void tradePasswordWithWrongCodeIsRefused() {
        open(true);
        activity.etInputCheckcode.setText("000000");
        activity.btnForgetPwdOneNext.performClick();
        // A refusal shows only as a toast, so the test waits for that exact text; afterwards the
        // trade password is still null and the title still shows trade-password mode.
        AppSupport.waitFor(() -> "Kode verifikasi salah".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(TestServer.state().users.get(PHONE).tranPassword == null);
        assertEquals(activity.getString(R.string.forget_trad_pwd_title), activity.tvTitle.getText().toString());
    }

    @Test
    public void forgetOneOpensTradePasswordReset() {
        AppSupport.reset();
        ForgetActivityOne one = Robolectric.buildActivity(ForgetActivityOne.class).setup().get();
        one.findViewById(R.id.tv_forget_trad_pwd).performClick();
        Intent two = shadowOf(one).getNextStartedActivity();
        assertEquals(ForgetActivityTwo.class.getName(), two.getComponent().getClassName());
        assertTrue(two.getBooleanExtra("isTradPwd", false));
    }
}
