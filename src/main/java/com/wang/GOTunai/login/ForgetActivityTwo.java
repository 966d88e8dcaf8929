/*
 * Sends an SMS code and then submits the reset of the login or trade password, chosen by the
 * isTradPwd extra. Both buttons share onViewClicked, which first validates the phone and builds a
 * shared parameter map. The code button then requests an SMS and starts a countdown. The next
 * button adds the code and a salted hash of the new password, then calls resetPassword. Each
 * request is wrapped in LoadingTransformer and added to mCompositeDisposable; failures go to
 * ErrorConsumer, and a successful reset opens a dialog.
 */
package com.wang.GOTunai.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.InputValidator;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets the login password, or the trade password when the extra isTradPwd is true: phone, the
 * code the server sends by SMS, and the new password.
 */
public class ForgetActivityTwo extends BaseActivity {
    @BindView(R.id.et_input_checkcode)
    EditText etInputCheckcode;
    @BindView(R.id.iv_checkcode)
    DTextView ivCheckcode;
    @BindView(R.id.ll_checkcode)
    LinearLayout llCheckcode;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.btn_forget_pwd_one_next)
    Button btnForgetPwdOneNext;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_tool_bar)
    LinearLayout llToolBar;
    @BindView(R.id.iv_pwd_visible)
    CheckBox ivPwdVisible;
    @BindView(R.id.et_input_account)
    EditText etInputAccount;
    @BindView(R.id.tv_pwd_visible)
    TextView tvPwdVisible;
    Dialog dialog;
    /**
     * Read once in onCreate; it picks the title and is sent with both the SMS request and the
     * reset.
     */
    private boolean isTradPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_two);
        ButterKnife.bind(this);
        // Defaults to false, so an intent without the extra resets the login password.
        isTradPwd = getIntent().getBooleanExtra("isTradPwd", false);
        tvTitle.setText(isTradPwd ? R.string.forget_trad_pwd_title : R.string.forget_pwd_title);
        ivPwdVisible.setOnCheckedChangeListener(new ForgetPwdVisibilityListener(this));
    }

    @OnClick({R.id.iv_checkcode, R.id.btn_forget_pwd_one_next})
    public void onViewClicked(View view) {
        // The phone check comes before the switch, so neither the SMS button nor the submit button
        // sends anything until the account is valid.
        String account = etInputAccount.getText().toString().trim();
        if (!InputValidator.isValidAccount(account)) {
            NoticeCenter.getInstance().show(this, getString(R.string.error_invalid_account));
            return;
        }
        // Built fresh on every click and shared by both branches; the reset branch only adds
        // checkCode and password to it.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("isTradPwd", isTradPwd);
        switch (view.getId()) {
            case R.id.iv_checkcode:
                // The countdown timer is created only after the server accepts the request, with
                // the arguments 60000 and 1000; a failed request starts no countdown.
                mCompositeDisposable.add(ApiServiceHolder.getService().sendSmsCode(params)
                        .compose(new LoadingTransformer<>(this))
                        .subscribe(result -> new CheckcodeCountDownTimer(this, 60000, 1000).start(), new ErrorConsumer(this)));
                break;
            case R.id.btn_forget_pwd_one_next:
                String code = etInputCheckcode.getText().toString().trim();
                String pwd = etInputPwd.getText().toString().trim();
                // An empty code is rejected on the device; whether the code is correct is only
                // known from the server's answer.
                if (StringUtils.isEmpty(code)) {
                    NoticeCenter.getInstance().show(this, getString(R.string.checkcode_empty));
                    return;
                }
                if (!InputValidator.isValidPassword(pwd)) {
                    NoticeCenter.getInstance().show(this, getString(R.string.error_invalid_password));
                    return;
                }
                params.put("checkCode", code);
                // The salt is appended after the trimmed password and the result is hashed, so the
                // plain password is never placed in the request map.
                params.put("password", HashUtils.hash(pwd + ServerConfig.passwordSalt));
                mCompositeDisposable.add(ApiServiceHolder.getService().resetPassword(params)
                        .compose(new LoadingTransformer<>(this))
                        .subscribe(result -> showSuccessDialog(), new ErrorConsumer(this)));
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps do nothing and the only way
     * out is the login button with its ForgetTwoBackClickListener. The dialog is stored in the
     * field so it stays reachable after show returns.
     */
    private void showSuccessDialog() {
        Button button = new Button(this);
        button.setText(R.string.login);
        button.setOnClickListener(new ForgetTwoBackClickListener(this));
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.reset_pwd_success)
                .setView(button)
                .setCancelable(false)
                .show();
    }
}
