/*
 * Password management screen with two rows: one changes the login password, the other sets or
 * changes the trade password. Whether a trade password exists arrives in the launching intent's
 * extras, sets the second row's label, and is passed on to SettingTradPasswordActivity, which is
 * started for a result. A reply with HAS_TRAD_PWD true flips the flag and relabels the row.
 * onCreate binds the views before calling initView and initData, so the bound fields are non-null
 * when those methods run.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.widgets.OneLineLinearLayout;
import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

/**
 * @desc: 密码管理
 */
public class PasswordManagerActivity extends BaseActivity {
    @BindView(R.id.oll_modify_login_password)
    OneLineLinearLayout ollModifyLoginPassword;
    @BindView(R.id.oll_setting_trad_password)
    OneLineLinearLayout ollSettingTradPassword;
    //是否设置交易密码
    private boolean hasTradPassword;

    /**
     * Extra key used both to send the current state to SettingTradPasswordActivity and to read
     * that screen's reply.
     */
    public static final String HAS_TRAD_PWD = "hasTradPwd";
    /**
     * Request code for the trade-password screen. onActivityResult reacts only to this request
     * code and ignores resultCode.
     */
    public static final int REQUEST_OK = 101;

    @Override
    protected void initData() {
        super.initData();
        // The launching intent must carry an extras bundle. The key read here, isHasTranPassword,
        // is a different key from HAS_TRAD_PWD, which is used for the outgoing extra.
        hasTradPassword = getIntent().getExtras().getBoolean("isHasTranPassword");
        // Only the true case relabels the row. With false, the layout's default label stays.
        if (hasTradPassword) {
            ollSettingTradPassword.setLeftContent(getString(R.string.modify_trad_password));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.title_password_manager));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent changes nothing. Only a true HAS_TRAD_PWD flips the flag,
        // and this code never sets the flag back to false.
        if (requestCode == REQUEST_OK && data != null) {
            if (data.getBooleanExtra(HAS_TRAD_PWD, false)) {
                hasTradPassword = true;
                ollSettingTradPassword.setLeftContent(getString(R.string.modify_trad_password));
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.oll_modify_login_password, R.id.oll_setting_trad_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oll_modify_login_password:
                startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.oll_setting_trad_password:
                Intent intent = new Intent(this, SettingTradPasswordActivity.class);
                // Passes the current state so that the next screen opens in set mode or modify
                // mode.
                intent.putExtra(HAS_TRAD_PWD, hasTradPassword);
                startActivityForResult(intent, REQUEST_OK);
                break;
        }


    }
}
