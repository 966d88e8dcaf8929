// Stand-in for com.facebook.accountkit.ui.AccountKitActivity (Account Kit, plain): a login screen with the
// app's fragments, a phone number field and a button; the number typed is taken as verified, becomes the
// AccountKit account and is returned in an AccountKitLoginResult under AccountKitLoginResult.RESULT_KEY.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;

public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    /**
     * Neither type changes anything in this stub, whose result holds only the phone number;
     * Account Kit returns an authorization code for CODE and an access token for TOKEN.
     */
    public enum ResponseType {
        CODE, TOKEN
    }

    private static final LoginFlowState STATE = LoginFlowState.PHONE_NUMBER_INPUT;

    private EditText phoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountKitConfiguration configuration = getIntent().getParcelableExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION);
        AdvancedUIManager ui = configuration == null ? null : configuration.advancedUIManager;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneView = new EditText(this);
        phoneView.setHint("Nomor telepon");
        phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
        Button button = new Button(this);
        ButtonType buttonType = ui == null ? null : ui.getButtonType(STATE);
        button.setText((buttonType == null ? ButtonType.NEXT : buttonType).label);
        button.setOnClickListener(v -> verify());
        boolean restored = savedInstanceState != null;
        addFragment(root, 1, ui == null ? null : ui.getActionBarFragment(STATE), restored);
        addFragment(root, 2, ui == null ? null : ui.getHeaderFragment(STATE), restored);
        root.addView(phoneView);
        root.addView(button);
        addFragment(root, 3, ui == null ? null : ui.getFooterFragment(STATE), restored);
        setContentView(root);
        if (ui != null) {
            ui.setAdvancedUIManagerListener(new AdvancedUIManager.AdvancedUIManagerListener() {
                @Override
                public void onBack() {
                    cancel();
                }

                @Override
                public void onCancel() {
                    cancel();
                }
            });
        }
    }

    private void addFragment(LinearLayout root, int id, Fragment fragment, boolean restored) {
        if (fragment == null) {
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(id);
        root.addView(container);
        if (!restored) {
            getFragmentManager().beginTransaction().add(id, fragment).commit();
        }
    }

    private void verify() {
        String phone = phoneView.getText().toString().replaceAll("[\\s-]", "");
        if (!phone.matches("\\d{9,13}")) {
            phoneView.setError("Nomor telepon tidak valid");
            return;
        }
        // Any 9 to 13 digits are accepted and signed in at once, whereas Account Kit first sends a
        // code to the number by SMS and waits for it to be confirmed.
        AccountKit.setCurrentAccount(new Account(new PhoneNumber(phone)));
        finishWith(new AccountKitLoginResult(phone, null, false));
    }

    private void cancel() {
        finishWith(new AccountKitLoginResult(null, null, true));
    }

    private void finishWith(AccountKitLoginResult result) {
        setResult(result.wasCancelled() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, result));
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
