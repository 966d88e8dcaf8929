/*
 * Covers the login screen against the TestServer, with a seeded user whose stored password is the
 * salted hash of a known plain password and a fresh LoginActivity for each test. login fills both
 * fields, clears earlier toasts and clicks, then blocks until a toast appears or the screen
 * finishes, so each call sees only its own attempt's outcome. The tests cover a good login storing
 * session data, account validation, the failure counter that leads to an image code, and the
 * show-password toggle.
 */
package com.wang.GOTunai.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.MyApp;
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
public class LoginActivityTest {
    private static final String PHONE = "081234567890";
    private LoginActivity activity;

    @Before
    public void setUp() {
        AppSupport.reset();
        // The server compares salted hashes, so the seeded password must be hashed the same way
        // the app hashes input, or the good login would fail.
        TestServer.state().addUser(PHONE, HashUtils.hash("rahasia1" + ServerConfig.passwordSalt));
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String account, String pwd) {
        activity.etInputAccount.setText(account);
        activity.etInputPassword.setText(pwd);
        // Reset first so the wait below cannot be met by a toast left over from an earlier
        // attempt.
        ShadowToast.reset();
        activity.tvLogin.performClick();
        // each attempt ends with a toast or, once logged in, the screen finishing
        AppSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || activity.isFinishing());
    }

    @Test
    public void goodLoginStoresSessionAndReturnsToMain() {
        activity.etInputAccount.setText(PHONE);
        // With only the account filled, the login button stays disabled.
        assertFalse(activity.tvLogin.isEnabled());
        login(PHONE, "rahasia1");
        // login may return on a toast; this extra wait makes sure the activity has really finished
        // before the session values are read.
        AppSupport.waitFor(activity::isFinishing);
        assertTrue((Boolean) SharedPreferencesUtils.get(activity, "is_login", false));
        assertEquals(PHONE, MyApp.getInstance().getUserLoginInfo().getPhone());
        // The saved app token must equal the one the server issued for this user.
        assertEquals(TestServer.state().users.get(PHONE).token, SharedPreferencesUtils.get(activity, "app_token", ""));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromLogin", false));
    }

    @Test
    public void invalidAccountIsRefused() {
        login("12", "rahasia1");
        assertEquals(activity.getString(R.string.error_invalid_account), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordCountsDownThenAsksForTheImageCode() {
        // One wrong password makes the counter text state 4 remaining tries; three failures in all
        // make the image-code row appear.
        login(PHONE, "salah123");
        AppSupport.waitFor(() -> activity.tvCanUseCount.getVisibility() == View.VISIBLE);
        assertEquals("Nama pengguna atau kata sandi salah, masih ada 4 kali kesempatan", activity.tvCanUseCount.getText().toString());
        login(PHONE, "salah123");
        login(PHONE, "salah123");
        AppSupport.waitFor(() -> activity.llIdentifyCode.getVisibility() == View.VISIBLE);
        // A wrong image code is refused even with the right password, and the server's failure
        // count stays at 3, so this fourth attempt never counted as a password failure.
        activity.etInputCheckcode.setText("zzzz");
        login(PHONE, "rahasia1");
        assertEquals(activity.getString(R.string.checkcode_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(3, TestServer.state().users.get(PHONE).failures);
    }

    @Test
    public void passwordToggleShowsAndHidesIt() {
        activity.ivPwdVisible.setChecked(true);
        // Only the variation bits are compared; masking off the class bits keeps the check
        // independent of them.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, activity.etInputPassword.getInputType() & InputType.TYPE_MASK_VARIATION);
        activity.ivPwdVisible.setChecked(false);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, activity.etInputPassword.getInputType() & InputType.TYPE_MASK_VARIATION);
    }
}
