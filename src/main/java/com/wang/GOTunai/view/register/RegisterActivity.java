/*
 * Collects a phone number and password from two fields and checks each one locally. It stops at
 * the first invalid one with a notice, then hands both to the static register, which the Account
 * Kit path also calls. That method sends the phone with a salted hash of the password and shows
 * loading while the request runs. The subscription is tied to the calling activity's disposables.
 * On success it stores the first-login flag and starts LoginActivity with registerOne; failures go
 * to ErrorConsumer.
 */
package com.wang.GOTunai.view.register;

import android.os.Bundle;
import android.widget.EditText;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.InputValidator;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a phone number and password, then returns to LoginActivity for the first login.
 */
public class RegisterActivity extends BaseActivity {
    EditText etInputAccount;
    EditText etInputPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitleName(getString(R.string.register));
        etInputAccount = findViewById(R.id.et_input_account);
        etInputPwd = findViewById(R.id.et_input_pwd);
        // The click goes to the instance register(), so input is always validated before any
        // request is sent.
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    private void register() {
        // Both values are trimmed, so leading or trailing spaces never reach validation or the
        // server.
        String phone = etInputAccount.getText().toString().trim();
        String pwd = etInputPwd.getText().toString().trim();
        if (!InputValidator.isValidAccount(phone)) {
            NoticeCenter.getInstance().show(this, getString(R.string.error_invalid_account));
            return;
        }
        if (!InputValidator.isValidPassword(pwd)) {
            NoticeCenter.getInstance().show(this, getString(R.string.error_invalid_password));
            return;
        }
        register(this, phone, pwd);
    }

    /**
     * Shared with the Account Kit path (SetPasswordActivity): registers, marks the first login
     * and goes back to LoginActivity with registerOne.
     */
    public static void register(BaseActivity activity, String phone, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Only the hash of the password plus ServerConfig.passwordSalt leaves the device. A login
        // must hash the same way to match, and the tests hash "rahasia1" plus the salt for a
        // stored user.
        params.put("password", HashUtils.hash(pwd + ServerConfig.passwordSalt));
        // Adding to the activity's mCompositeDisposable lets that activity own the request's
        // subscription.
        activity.mCompositeDisposable.add(ApiServiceHolder.getService().register(params)
                .compose(new LoadingTransformer<>(activity))
                .subscribe(result -> {
                    // MainActivity reads this flag to show the first-login prompt, then clears it.
                    SharedPreferencesUtils.put(activity, "key_is_first_login", true);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("registerOne", true);
                    activity.startActivity(LoginActivity.class, bundle, true);
                }, new ErrorConsumer(activity)));
    }
}
