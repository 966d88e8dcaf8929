/*
 * Shows the verified phone number, checks the typed password, then passes both to
 * RegisterActivity.register. The phone comes only from the PHONE_EXTRA set by
 * AccountKitLoginActivity.
 */
package com.wang.GOTunai.login.accountKit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.InputValidator;
import com.dm.library.utils.NoticeCenter;
import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.register.RegisterActivity;

/**
 * Sets the password for the phone number Account Kit verified, and registers the account.
 */
public class SetPasswordActivity extends BaseActivity {
    /**
     * Intent key shared with AccountKitLoginActivity.
     */
    static final String PHONE_EXTRA = "phone";
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.set_password_title));
        // Null if the activity was started without the extra; the value is shown and sent to
        // register as it is.
        phone = getIntent().getStringExtra(PHONE_EXTRA);
        tvPhone.setText(phone);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        // Trimmed, so leading or trailing spaces never become part of the password.
        String pwd = etInputPwd.getText().toString().trim();
        if (!InputValidator.isValidPassword(pwd)) {
            NoticeCenter.getInstance().show(this, getString(R.string.error_invalid_password));
            return;
        }
        // The trimmed password is passed as typed; it is not hashed in this class.
        RegisterActivity.register(this, phone, pwd);
    }
}
