/*
 * Lets the user pick which password to recover and passes that choice to ForgetActivityTwo as the
 * boolean extra isTradPwd. The back text and both options all go through one click handler that
 * switches on the view id.
 */
package com.wang.GOTunai.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

/**
 * First step of a forgotten password: choose between resetting the login or the trade password.
 */
public class ForgetActivityOne extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_one);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.forget_pwd_title));
    }

    @OnClick({R.id.tv_back, R.id.tv_forget_login_pwd, R.id.tv_forget_trad_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_forget_login_pwd:
            case R.id.tv_forget_trad_pwd:
                Intent intent = new Intent(this, ForgetActivityTwo.class);
                // True only for the trade option; ForgetActivityTwo reads the extra with false as
                // default, so the login branch resets the login password.
                intent.putExtra("isTradPwd", view.getId() == R.id.tv_forget_trad_pwd);
                startActivity(intent);
                // Finishing removes this chooser, so pressing back in step two skips past it.
                finish();
                break;
        }
    }
}
