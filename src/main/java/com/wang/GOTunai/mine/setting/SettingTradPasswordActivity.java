/*
 * Sets a first trade password or changes an existing one, on one screen whose mode comes from the
 * HAS_TRAD_PWD extra. refreshViewState shows either the set section, or the update section
 * together with the forget link. Every password field uses this activity as its TextWatcher, so
 * the confirm button tracks whether the current mode's fields pass InputUtil.isValid. A confirm
 * tap checks length and match, hashes each password with the server salt, and calls the matching
 * API through mCompositeDisposable. A successful set returns HAS_TRAD_PWD true to
 * PasswordManagerActivity.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.InputUtil;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.ForgetActivityTwo;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 设置/修改交易密码
 */
public class SettingTradPasswordActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_input_tradpwd)
    EditText etInputTradpwd;
    @BindView(R.id.ll_set_tradpwd)
    LinearLayout llSetTradpwd;
    @BindView(R.id.et_input_pre_pwd)
    EditText etInputPrePwd;
    @BindView(R.id.ll_checkcode)
    LinearLayout llCheckcode;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.et_input_pwd_sure)
    EditText etInputPwdSure;
    @BindView(R.id.ll_update_tradpwd)
    LinearLayout llUpdateTradpwd;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.DTextView)
    DTextView DTextView;
    @BindView(R.id.ll_forget_pwd)
    LinearLayout llForgetPwd;

    //是否设置交易密码
    private boolean hasTradPassword;
    /**
     * Bundle key that tells ForgetActivityTwo the reset is for the trade password.
     */
    public static final String IS_TRAD_PWD = "isTradPwd";
    @BindView(R.id.iv_pwd_visible)// 是否显示密码
            CheckBox ivPwdVisible;
    @BindView(R.id.et_input_tradpwdsure)
    EditText etInputTradpwdsure;

    @Override
    protected void initData() {
        super.initData();
        // All five fields, from both modes, share one watcher. checkButtonEnable uses
        // hasTradPassword at the time of each change to decide which fields count.
        etInputTradpwd.addTextChangedListener(this);
        etInputTradpwdsure.addTextChangedListener(this);
        etInputPrePwd.addTextChangedListener(this);
        etInputPwd.addTextChangedListener(this);
        etInputPwdSure.addTextChangedListener(this);

        // Falls back to set mode when the extra is absent.
        hasTradPassword = getIntent().getBooleanExtra(PasswordManagerActivity.HAS_TRAD_PWD, false);
        refreshViewState();

        // 是否显示密码
        ivPwdVisible.setOnCheckedChangeListener(new TradPasswordCheckedListener(this));
    }

    /**
     * 更新页面状态
     */
    private void refreshViewState() {
        // The two sections are shown one at a time. The forget link appears only in modify mode,
        // where an existing password is assumed.
        if (!hasTradPassword) {
            setTitleName(getString(R.string.set_trad_password));
            llUpdateTradpwd.setVisibility(View.GONE);
            llForgetPwd.setVisibility(View.GONE);
            llSetTradpwd.setVisibility(View.VISIBLE);
        } else {
            llSetTradpwd.setVisibility(View.GONE);
            llUpdateTradpwd.setVisibility(View.VISIBLE);
            llForgetPwd.setVisibility(View.VISIBLE);
            setTitleName(getString(R.string.modify_trad_password));
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * 设置交易密码
     */
    private void submitSetTradPassword() {
        // Both entries are trimmed, so leading or trailing spaces neither count toward the length
        // nor break the match.
        String tradpwd = etInputTradpwd.getText().toString().trim();
        String tradpwdSure = etInputTradpwdsure.getText().toString().trim();
        // For example, 12345 is rejected here because 5 < 6, before any match check. 123456 with
        // the confirmation 123457 passes this length check but fails the match below.
        if (tradpwd.length() < 6) {
            NoticeCenter.getInstance().show(this, getString(R.string.trad_pwd_length_error));
            return;
        }
        if (!tradpwd.equals(tradpwdSure)) {
            NoticeCenter.getInstance().show(this, getString(R.string.pwd_not_match));
                   return;
               }
        Map<String, String> map = new HashMap<>();
        // The map carries only the hash of the password joined with ServerConfig.passwordSalt,
        // never the typed text.
        map.put("transactionPsw", HashUtils.hash(tradpwd+ ServerConfig.passwordSalt));
        // The subscription is added to mCompositeDisposable and composed with LoadingTransformer
        // for mActivity. Failures go to ErrorConsumer instead of the success lambda.
        mCompositeDisposable.add(
                ApiServiceHolder.getService()
                        .setTransactionPassword(map )
                        .compose(new LoadingTransformer<>(mActivity))
                        .subscribe(data -> {
                            // Only the expected response code closes the screen. The code passed
                            // to setResult is REQUEST_OK, together with HAS_TRAD_PWD true.
                            // PasswordManagerActivity checks the request code and that extra, not
                            // the result code. Any other code shows the server's message and keeps
                            // the screen open.
                            if ("000000".equals(data.getResCode()) ) {
                           Intent intent = new Intent(this, PasswordManagerActivity.class);
                        intent.putExtra(PasswordManagerActivity.HAS_TRAD_PWD, true);
                           setResult(PasswordManagerActivity.REQUEST_OK, intent);
                           finish();
                      } else {
                            NoticeCenter.getInstance().show(this, data.getResMsg());
                     }
                      },new ErrorConsumer(mActivity)));
    }


    /**
     * 修改交易密码
     */
    private void submitUpdateTradPassword() {
        String pre_pwd = etInputPrePwd.getText().toString().trim();
        String pwd = etInputPwd.getText().toString().trim();
        String pwd_sure = etInputPwdSure.getText().toString().trim();
        // The old password is held to the same six-character minimum as the new one, so a short
        // old entry is rejected locally without a server call.
        if (pre_pwd.length() < 6) {
            NoticeCenter.getInstance().show(this, getString(R.string.trad_pwd_length_error));
            return;
        }
        if (pwd.length() < 6) {
           NoticeCenter.getInstance().show(this, getString(R.string.trad_pwd_length_error));
            return;
        }
        if (!pwd_sure.equals(pwd)) {
            NoticeCenter.getInstance().show(this, getString(R.string.pwd_not_match));
                   return;
               }
        Map<String, String> map = new HashMap<>();
        map.put("oldTransactionPsw", HashUtils.hash(pre_pwd+ ServerConfig.passwordSalt));
        // pwd_sure is the value hashed here. After the equality check above it is identical to
        // pwd.
        map.put("newTransactionPsw", HashUtils.hash(pwd_sure+ ServerConfig.passwordSalt));
        map.put("type", "1");

        mCompositeDisposable.add(
                ApiServiceHolder.getService()
                        .modifyTransactionPassword(map )
                        .compose(new LoadingTransformer<>(mActivity))
                        .subscribe(data -> {

           // The server message is shown whatever the outcome. Only the expected code also closes
           // the screen, and this mode sets no result for the caller.
           NoticeCenter.getInstance().show(this, data.getResMsg());
           if ("000000".equals(data.getResCode()) ) {
                           finish();}
                      },new ErrorConsumer(mActivity)));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_trad_password);

        // Views must be bound before initData, because initData attaches watchers and the checkbox
        // listener to the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.ll_set_tradpwd, R.id.ll_update_tradpwd, R.id.btn_sure, R.id.ll_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the two section containers do nothing.
            case R.id.ll_set_tradpwd:
                break;
            case R.id.ll_update_tradpwd:
                break;
            case R.id.btn_sure:
                // The mode chosen in initData decides which submit path runs. Each path repeats
                // its own validation before sending.
                if (!hasTradPassword) {

                    submitSetTradPassword();
                } else {
                    submitUpdateTradPassword();

                }
                break;
            case R.id.ll_forget_pwd:
                Bundle bundle = new Bundle();
                bundle.putBoolean(IS_TRAD_PWD, true);
                // Opens ForgetActivityTwo with IS_TRAD_PWD set to true.
                startActivity(ForgetActivityTwo.class, bundle, true);
                break;
        }


    }

    /**
     * Left empty, because only afterTextChanged drives the button state.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Recomputes the confirm button for the current mode. It reads all five fields but checks only
     * those of the visible section, so text in the hidden section never affects the button. Only
     * text changes call this method, so until the first keystroke the button keeps its layout
     * state. The text is not trimmed here, so a value that enables the button can still fail the
     * length check after trimming.
     */
    private void checkButtonEnable() {
        String tradpwd = etInputTradpwd.getText().toString();
        String tradpwdsure = etInputTradpwdsure.getText().toString();
        String pre_pwd = etInputPrePwd.getText().toString();
        String pwd = etInputPwd.getText().toString();
        String pwd_sure = etInputPwdSure.getText().toString();
        if (!hasTradPassword) {
            if (InputUtil.isValid(tradpwd) && InputUtil.isValid(tradpwdsure)) {
                btnSure.setEnabled(true);
            } else {
                btnSure.setEnabled(false);
            }
        } else {
            if (InputUtil.isValid(pre_pwd) && InputUtil.isValid(pwd) && InputUtil.isValid(pwd_sure)) {
                btnSure.setEnabled(true);
            } else {
                btnSure.setEnabled(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the five watched fields.
        checkButtonEnable();
    }

}
