/*
 * Robolectric tests of account registration against TestServer, each starting from
 * AppSupport.reset(). One checks that the login screen's tv_register opens RegisterActivity.
 * Another registers phone "081298765432" with password "rahasia1" and checks the hash stored on
 * the server, the key_is_first_login flag and the return to LoginActivity with registerOne set.
 * The last checks that password "123" is refused before anything reaches the server.
 */
package com.wang.GOTunai.view.register;

import android.content.Intent;
import android.widget.EditText;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        AppSupport.reset();
    }

    /** Login screen's register: the server's register type 1 opens RegisterActivity. */
    @Test
    public void registerTypeOneOpensRegisterActivity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        AppSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registersAndReturnsToLoginForTheFirstLogin() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_account)).setText("081298765432");
        ((EditText) activity.findViewById(R.id.et_input_pwd)).setText("rahasia1");
        activity.findViewById(R.id.btn_register).performClick();
        // Registration counts as done once the activity is finishing, so the server state, the
        // preference and the started intent are read only after isFinishing turns true.
        AppSupport.waitFor(activity::isFinishing);
        // The server holds the salted hash rather than the typed text: the hash of "rahasia1"
        // followed by ServerConfig.passwordSalt, stored under the account number as key.
        assertEquals(HashUtils.hash("rahasia1" + ServerConfig.passwordSalt), TestServer.state().users.get("081298765432").password);
        assertTrue((Boolean) SharedPreferencesUtils.get(activity, "key_is_first_login", false));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("registerOne", false));
    }

    @Test
    public void shortPasswordIsRefused() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_account)).setText("081298765432");
        ((EditText) activity.findViewById(R.id.et_input_pwd)).setText("123");
        // There is no waitFor after this click, so the error toast must already be showing and the
        // server's user map must still be empty when the checks run.
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.state().users.isEmpty());
    }
}
