/*
 * Starts phone verification in Account Kit's activity and handles the result it returns. The phone
 * button builds a PHONE login with a TOKEN response and the custom UI manager, then passes the
 * intent to IntentLaunchOnComplete. onActivityResult reacts only to FRAMEWORK_REQUEST_CODE. An
 * error opens ErrorActivity with the message and a cancel does nothing. On success the code asks
 * Account Kit for the current account, then opens SetPasswordActivity with its phone number.
 */
package com.wang.GOTunai.login.accountKit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.ButtonType;
import com.facebook.accountkit.ui.LoginType;
import com.wang.GOTunai.R;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.view.base.BaseActivity;

/**
 * Registration through Account Kit: the phone number is verified there, then SetPasswordActivity
 * registers it with a password.
 */
public class AccountKitLoginActivity extends BaseActivity {
    /**
     * The request code that onActivityResult filters on; any launch whose result should be handled
     * here must use this value.
     */
    static final int FRAMEWORK_REQUEST_CODE = 1;

    /**
     * Callback type with a single no-argument method; the phone button calls onComplete right away
     * on the launcher object it builds.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_kit_login);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.register));
    }

    @OnClick({R.id.tv_back, R.id.btn_phone_login, R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_phone_login:
                Intent intent = new Intent(this, AccountKitActivity.class);
                AccountKitConfiguration.AccountKitConfigurationBuilder builder = new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
                // CONFIRM is passed as the confirm button and NEXT as the entry button, so the
                // phone number page shows NEXT and the later pages show CONFIRM.
                builder.setAdvancedUIManager(new AccountKitSampleAdvancedUIManager(ButtonType.CONFIRM, ButtonType.NEXT));
                intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, builder.build());
                new IntentLaunchOnComplete(this, intent).onComplete();
                break;
            case R.id.tv_to_login:
                startActivity(LoginActivity.class, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results without data, are ignored.
        if (requestCode != FRAMEWORK_REQUEST_CODE || data == null) {
            return;
        }
        AccountKitLoginResult loginResult = data.getParcelableExtra(AccountKitLoginResult.RESULT_KEY);
        // Three outcomes: an error shows ErrorActivity, a cancel falls through with nothing shown,
        // and anything else counts as success.
        if (loginResult.getError() != null) {
            Intent intent = new Intent(this, ErrorActivity.class);
            intent.putExtra(ErrorActivity.ERROR_EXTRA, loginResult.getError().getUserFacingMessage());
            startActivity(intent);
        } else if (!loginResult.wasCancelled()) {
            // Asynchronous: this method returns before either callback runs, and each callback
            // starts its own activity.
            AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                @Override
                public void onSuccess(Account account) {
                    Intent intent = new Intent(AccountKitLoginActivity.this, SetPasswordActivity.class);
                    // The number string from the verified account; SetPasswordActivity shows it
                    // and registers it.
                    intent.putExtra(SetPasswordActivity.PHONE_EXTRA, account.getPhoneNumber().getPhoneNumber());
                    startActivity(intent);
                }

                @Override
                public void onError(AccountKitError error) {
                    Intent intent = new Intent(AccountKitLoginActivity.this, ErrorActivity.class);
                    intent.putExtra(ErrorActivity.ERROR_EXTRA, error.getUserFacingMessage());
                    startActivity(intent);
                }
            });
        }
    }
}
