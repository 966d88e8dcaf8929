/*
 * Login screen. It checks the account, and the image checkcode when one is required, on the
 * device. It then sends the account and a salted hash of the password to the login API. On success
 * it stores the user data and token and opens MainActivity. Server errors can make the checkcode
 * mandatory or show remaining-attempt text in tvCanUseCount. Text watchers on both inputs keep the
 * login button enabled only while an account is present and the password passes InputValidator.
 * Register clicks go to a screen chosen by the server; forgot-password clicks go to
 * ForgetActivityTwo.
 */
package com.wang.GOTunai.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.ActivityMonitor;
import com.dm.library.utils.HashUtils;
import com.dm.library.utils.InputValidator;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.params.AuthManager;
import com.dm.library.widgets.RoundImageView;
import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.google.gson.Gson;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.RegistTypeBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.bean.event.HomeReflushEvent;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.accountKit.AccountKitLoginActivity;
import com.wang.GOTunai.utils.CheckcodeUtil;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.register.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_input_account)
    EditText etInputAccount; // 输入账号
    @BindView(R.id.et_input_password)
    EditText etInputPassword; // 输入密码
    @BindView(R.id.iv_pwd_visible)
    CheckBox ivPwdVisible;  // 是否在密码框显示
    @BindView(R.id.ll_checkcode)
    LinearLayout llCheckcode;
    @BindView(R.id.tv_login)
    DButton tvLogin; // 登录
    @BindView(R.id.tv_register)
    DTextView tvRegister; // 注册

    @BindView(R.id.tv_forget_pwd)
    DTextView tvForgetPwd; // 忘记密码

    @BindView(R.id.et_input_checkcode)
    EditText etInputCheckcode; // 输入验证码
    @BindView(R.id.ll_identify_code)
    LinearLayout llIdentifyCode; // 验证码布局
    @BindView(R.id.iv_checkcode)
    RoundImageView ivCheckcode; // 获取验证码

    @BindView(R.id.tv_back)
    DTextView tvBack; // 返回
    @BindView(R.id.tv_can_use_count)
    TextView tvCanUseCount; // 剩余可登录次数
    /**
     * Set on every login attempt, even one that stops at validation. checkButtonEnable compares
     * against it to hide the attempts notice once the account text changes.
     */
    private String lastAccount; // 最后一次登录使用的账号
    /**
     * Starts false, and only showCheckcode sets it, to true. Nothing in this class sets it back,
     * so once the server asks for a checkcode, every later attempt needs one.
     */
    private boolean checkcodeRequired; // 是否需要验证码判断
    /**
     * The digit parsed from the last wrong-password message; 0 means no digit was found.
     */
    private int remainingAttempts; // 剩余尝试次数

    /**
     * Taken from the "registerOne" extra in onNewIntent. onLoginSuccess passes it to MainActivity
     * as "isDialogWrite".
     */
    private Boolean registerOne = false; // 注册中的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initView and initData, which use the bound fields.
        // refreshCheckcode then draws a first checkcode image, so one exists even while its row is
        // hidden.
        ButterKnife.bind(this);
        initView();
        initData();
        refreshCheckcode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with a left-in/right-out slide.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            // 动画
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so getIntent returns the new intent. When the extra is missing,
        // the flag resets to false.
        if (intent != null) {
            setIntent(intent);
            registerOne = getIntent().getBooleanExtra("registerOne", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityMonitor.onResume(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvBack.setVisibility(View.INVISIBLE);
        ivPwdVisible.setOnCheckedChangeListener(new LoginPwdVisibilityListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleName(getString(R.string.login));
        //添加文本变化监听
        etInputAccount.addTextChangedListener(this);
        etInputPassword.addTextChangedListener(this);
        // The account is prefilled only when the saved phone has at least two characters. A
        // NullPointerException during the lookup is printed and the field stays empty.
        try {
            UserLoginInfo userLoginInfo = MyApp.getInstance().getUserLoginInfo();
            if (null != userLoginInfo) {
                String phone = userLoginInfo.getPhone();
                if (null != phone && phone.length() > 1) {
                    etInputAccount.setText(phone);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at once when no checkcode is required. Otherwise it keeps the checkcode row
     * visible and compares the trimmed input with the current code of the CheckcodeUtil singleton,
     * ignoring case.
     */
    private boolean isCheckcodeValid() {
        if (!checkcodeRequired) {
            return true;
        }
        llIdentifyCode.setVisibility(View.VISIBLE);
        String input = etInputCheckcode.getText().toString().trim();
        //对比验证码是否相同（忽略大小写）
        return input.equalsIgnoreCase(CheckcodeUtil.getInstance(this).getCode());
    }

    /**
     * Reached from the login error path when the server's error data asks for a checkcode.
     */
    private void showCheckcode() {
        checkcodeRequired = true;
        llIdentifyCode.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_checkcode, R.id.tv_login, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        // These ids are the four that LoginActivity_ViewBinding wires to debounced listeners.
        switch (view.getId()) {
            case R.id.iv_checkcode: // 获取验证码
                refreshCheckcode();
                break;
            case R.id.tv_login: // 登录
                attemptLogin();
                break;
            case R.id.tv_register: // 注册
                // Asks the server for the registration type, sending empty params. Type 1 opens
                // RegisterActivity; type 0 or any other value opens AccountKitLoginActivity.
                // Failures go to ErrorConsumer, and the subscription lives in
                // mCompositeDisposable.
                HashMap params = new HashMap<>();
                mCompositeDisposable.add(ApiServiceHolder.getService().getRegistType(params)
                        .compose(new LoadingTransformer<RegistTypeBean>(mActivity))
                        .doOnError(throwable -> tvRegister.setEnabled(true))
                        .subscribe(registTypeBean -> {
                            switch (registTypeBean.getType()) {
                                case 0:
                                    startActivity(AccountKitLoginActivity.class);
                                    break;
                                case 1:
                                    startActivity(RegisterActivity.class);
                                    break;
                                default:
                                    startActivity(AccountKitLoginActivity.class);
                                    break;
                            }
                        }, new ErrorConsumer(mActivity)));

                break;
            case R.id.tv_forget_pwd: // 忘记密码
                // Records tracking event "E03", then opens ForgetActivityTwo with isTradPwd set to
                // false.
                EventTracker.getInstance().track(this, null, "E03", null, null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTradPwd",false);//是否是修改交易密码
                Intent intent = new Intent(this, ForgetActivityTwo.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void refreshCheckcode() {
        // The image comes from the same CheckcodeUtil instance whose getCode isCheckcodeValid
        // compares against.
        ivCheckcode.setImageBitmap(CheckcodeUtil.getInstance(this).createBitmap());

    }

    /**
     * 尝试登录
     */
    private void attemptLogin() {
        // Stored before validation so checkButtonEnable can spot later edits, even when this
        // attempt stops early.
        lastAccount = etInputAccount.getText().toString().trim();
        String pwd = etInputPassword.getText().toString().trim();

        if (!InputValidator.isValidAccount(lastAccount)) {
            NoticeCenter.getInstance().show(LoginActivity.this, getString(R.string.error_invalid_account));
            return;
        }
        // Checked after the account, so an invalid-account notice takes precedence. Either failure
        // shows a notice and sends no request.
        if (!isCheckcodeValid()) {
            NoticeCenter.getInstance().show(LoginActivity.this, getString(R.string.checkcode_wrong));
            return;
        }

        //发送用户信息
        login(lastAccount, pwd);
    }

    private void onLoginSuccess(UserLoginInfo userLoginInfo) {
        // The in-memory user info is set first. Then the user id, the token (through AuthManager
        // and again under "app_token"), the login flag, the invite code and the trimmed phone go
        // into shared preferences. Only then are home subscribers notified and MainActivity
        // opened.
        MyApp.getInstance().setUserLoginInfo(userLoginInfo);
        SharedPreferencesUtils.put(LoginActivity.this, "key_user_id", userLoginInfo.getUserId()); //存储用户id值
        AuthManager.getInstance().saveToken(LoginActivity.this, userLoginInfo.getToken()); // 存储token值

        SharedPreferencesUtils.put(LoginActivity.this, "is_login", true);  // 登录成功
        SharedPreferencesUtils.put(LoginActivity.this, "app_token", userLoginInfo.getToken());  // 存储token
        SharedPreferencesUtils.put(LoginActivity.this, "invitation_code", userLoginInfo.getInviteCode());  // 邀请码

        SharedPreferencesUtils.put(LoginActivity.this, "app_phone", userLoginInfo.getPhone().trim());  // 手机号

        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeReflushEvent(true));

        // Both branches pass fromLogin as true; only the registerOne branch adds isDialogWrite.
        if (registerOne) { // 注册而登录
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDialogWrite", registerOne);
            bundle.putBoolean("fromLogin", true);
            startActivity(MainActivity.class, bundle, true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromLogin", true);
            startActivity(MainActivity.class, bundle, true);
        }
    }

    private void login(String account, String password) {
        // The request carries loginAccount and a password value that is HashUtils.hash of the
        // typed password with ServerConfig.passwordSalt appended, never the typed text itself.
        Map params = new HashMap<>();
        params.put("loginAccount", account);

        //加盐
        params.put("password", HashUtils.hash(password + ServerConfig.passwordSalt));

        mCompositeDisposable.add(ApiServiceHolder.getService().login(params)
                .compose(new LoadingTransformer<UserLoginInfo>(mActivity))
                .doOnError(throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        // For this error code the data is parsed as UserLoginInfo JSON. If
                        // isShowCode is set, the checkcode becomes mandatory. Empty data skips the
                        // parse.
                        if ("300007".equals(apiException.code)) {
                            String errorContent = apiException.data;
                            if (!TextUtils.isEmpty(errorContent)) {
                                Gson gson = new Gson();
                                UserLoginInfo userLoginInfo = gson.fromJson(errorContent, UserLoginInfo.class);
                                if (userLoginInfo.isShowCode()) {
                                    showCheckcode();
                                }
                            }
                        }
                        String msg = apiException.msg;
                        // These two exact server messages are shown as they are in tvCanUseCount.
                        if ("jumlah kata sandi error telah melebihi waktu".equals(msg)
                                || "Masuk kali lebih dari usaha login batas hari yang sama, coba lagi besok".equals(msg)) {
                            tvCanUseCount.setVisibility(View.VISIBLE);
                            tvCanUseCount.setText(msg);
                        } else if (msg.contains("Nomor rekening atau password salah, ada")) {
                            // 取提示中的第一个数字作为剩余次数
                            remainingAttempts = 0;
                            // Scans for the first digit character and keeps only that one digit;
                            // for example "... ada 3 kali" gives 3. No digit leaves 0, and then
                            // nothing is shown.
                            for (int i = 0; i < msg.length(); i++) {
                                char c = msg.charAt(i);
                                if (c >= '0' && c <= '9') {
                                    remainingAttempts = Integer.parseInt("" + c);
                                    break;
                                }
                            }
                            if (remainingAttempts > 0) {
                                tvCanUseCount.setVisibility(View.VISIBLE);
                                tvCanUseCount.setText("Nama pengguna atau kata sandi salah, masih ada " + remainingAttempts + " kali kesempatan");
                            }
                        }
                    }
                })
                .subscribe(userLoginInfo -> {
                    sendDeviceToken(userLoginInfo);
                    onLoginSuccess(userLoginInfo);
                }, new ErrorConsumer(mActivity)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkButtonEnable();
    }

    /**
     * Runs after every edit to either input. The account is compared untrimmed, while lastAccount
     * was trimmed, so "abc " against "abc" counts as changed and hides the notice. The login
     * button is enabled only when the account is non-empty and the untrimmed password passes
     * InputValidator.isValidPassword.
     */
    private void checkButtonEnable() {
        String account = etInputAccount.getText().toString();
        String pwd = etInputPassword.getText().toString();
        if (lastAccount != null && !lastAccount.equals(account)) {
            tvCanUseCount.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(account) || !InputValidator.isValidPassword(pwd)) {
            tvLogin.setEnabled(false);
        } else {
            tvLogin.setEnabled(true);
        }
    }

    // 暂无操作
    private void sendDeviceToken(UserLoginInfo userLoginInfo) {
    }
}
