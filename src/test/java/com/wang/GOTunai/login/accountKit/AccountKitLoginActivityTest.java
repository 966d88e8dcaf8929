/*
 * Follows phone sign-up through the Account Kit screen without the real SDK UI. The test reads the
 * intent started for result, sets the current account itself and hands a built
 * AccountKitLoginResult back through receiveResult. With the server's registType set to 0,
 * register on the login screen leads to AccountKitLoginActivity, then to SetPasswordActivity,
 * which creates the user on the TestServer and returns to login. The second test feeds back an
 * error result and checks that it reaches ErrorActivity and that the log-out button closes it.
 */
package com.wang.GOTunai.login.accountKit;

import android.app.Activity;
import android.content.Intent;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountKitLoginActivityTest {
    private static final String PHONE = "081311112222";

    @Before
    public void setUp() {
        AppSupport.reset();
    }

    /** Account Kit path, the server's register type 0: the verified phone goes to SetPasswordActivity, which registers it. */
    @Test
    public void verifiedPhoneIsRegisteredWithThePasswordSet() {
        // The register button's target depends on this server value; 0 selects the Account Kit
        // route asserted below.
        TestServer.state().data.addProperty("registType", 0);
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginScreen.findViewById(R.id.tv_register).performClick();
        // The started activity can appear asynchronously, so the test waits for it; peek leaves it
        // queued for the get that follows.
        AppSupport.waitFor(() -> shadowOf(loginScreen).peekNextStartedActivity() != null);
        Intent accountKit = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(AccountKitLoginActivity.class.getName(), accountKit.getComponent().getClassName());
        AccountKitLoginActivity activity = Robolectric.buildActivity(AccountKitLoginActivity.class, accountKit).setup().get();
        activity.findViewById(R.id.btn_phone_login).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountKitActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request must carry a configuration extra for the Account Kit activity.
        assertNotNull(request.intent.getParcelableExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION));

        // The current account is set before the result is delivered; the phone that
        // SetPasswordActivity shows must equal PHONE.
        AccountKit.setCurrentAccount(new Account(new PhoneNumber(PHONE)));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, new AccountKitLoginResult(PHONE, null, false)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());

        SetPasswordActivity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        assertEquals(PHONE, setPassword.tvPhone.getText().toString());
        setPassword.etInputPwd.setText("rahasia1");
        setPassword.findViewById(R.id.btn_commit).performClick();
        AppSupport.waitFor(setPassword::isFinishing);
        // The user exists on the server only after commit, which shows that SetPasswordActivity
        // registered the phone.
        assertNotNull(TestServer.state().users.get(PHONE));
        Intent login = shadowOf(setPassword).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // registerOne marks the return to login as coming from a finished registration.
        assertTrue(login.getBooleanExtra("registerOne", false));
    }

    @Test
    public void failedVerificationShowsErrorAndLogsOut() {
        AccountKitLoginActivity activity = Robolectric.buildActivity(AccountKitLoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_phone_login).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, new AccountKitLoginResult(null, "Kode salah", false)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, next).setup().get();
        assertEquals("Kode salah", ((android.widget.TextView) error.findViewById(R.id.tv_error)).getText().toString());
        error.findViewById(R.id.btn_log_out).performClick();
        assertTrue(error.isFinishing());
    }
}
