/*
 * Displays the error text passed under ERROR_EXTRA and wires the logout button to a
 * LogOutOnClickListener built with this activity; the activity keeps no state of its own.
 */
package com.wang.GOTunai.login.accountKit;

import android.os.Bundle;
import android.widget.TextView;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

/**
 * Shows why the Account Kit verification failed; its button ends the Account Kit session.
 */
public class ErrorActivity extends BaseActivity {
    /**
     * Key shared with AccountKitLoginActivity, which fills it with Account Kit's user-facing error
     * message.
     */
    static final String ERROR_EXTRA = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_kit_error);
        ((TextView) findViewById(R.id.tv_error)).setText(getIntent().getStringExtra(ERROR_EXTRA));
        findViewById(R.id.btn_log_out).setOnClickListener(new LogOutOnClickListener(this));
    }
}
