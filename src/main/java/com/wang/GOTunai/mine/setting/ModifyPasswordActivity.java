/*
 * Lets a signed-in user change the login password. The old and new passwords, each field with a
 * show/hide checkbox, are checked locally, salted, hashed and sent to the modify-password service.
 * A response code of 000000 opens a success dialog, whose listeners are built with this activity.
 * logout then dismisses that dialog, clears the stored session and posts a Logout event. The
 * forget link instead opens ForgetActivityTwo and closes this screen. onCreate must bind views
 * before initView and initData, because both use the bound fields.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.HashUtils;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.utils.InputValidator;
import com.wang.GOTunai.MainActivity;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.bean.PolicySet;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.dao.PolicySetDao;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.login.ForgetActivityTwo;
import com.wang.GOTunai.utils.DialogUtil;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.dialog.alert.DimengImageContentBtnAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the TextWatcher for both password fields and as the checked-change listener
 * for both visibility checkboxes. One callback of each kind therefore serves both inputs and tells
 * them apart by view id.
 */
public class ModifyPasswordActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_input_pre_PWd)
    EditText etInputPrePWd;
    @BindView(R.id.ll_checkcode)
    LinearLayout llCheckcode;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.cb_pwd_visible)
    CheckBox cbPwdVisible;
    @BindView(R.id.cb_pro_pwd_visible)
    CheckBox cbProPwdVisible;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_code);

        // Binding has to come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();


        etInputPrePWd.addTextChangedListener(this);
        etInputPwd.addTextChangedListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.title_modify_pwd));
        // Both boxes start checked and both fields start with the visible-password type, which
        // matches the rule in onCheckedChanged that checked means shown.
        cbPwdVisible.setChecked(true);
        cbProPwdVisible.setChecked(true);
        etInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        etInputPrePWd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // The listeners are attached after setChecked, so setting the initial state does not fire
        // onCheckedChanged.
        cbPwdVisible.setOnCheckedChangeListener(this);
        cbProPwdVisible.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.btn_sure, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submitPassword();
                break;
            case R.id.tv_forget:
                // isTradPwd false is handed to ForgetActivityTwo both as an intent extra and as
                // the startActivity options bundle. finish removes this screen, so Back from the
                // forget flow does not land here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTradPwd", false);
                Intent intent = new Intent(ModifyPasswordActivity.this, ForgetActivityTwo.class);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                finish();
                break;
        }
    }

    /**
     * Both inputs are trimmed, and each must be at least 6 characters. For example, "abc12" (5
     * characters) is rejected before any request is made. The new password must also pass
     * InputValidator.isValidPassword and the server's PWDREGEX pattern when one is kept.
     */
    private void submitPassword() {
        // The trimmed values are what both the checks and the hashes use, so "  abc123 " is
        // validated and sent as "abc123".
        final String old = etInputPrePWd.getText().toString().trim();
        final String pwd = etInputPwd.getText().toString().trim();
        // The new password is checked first, and both length failures show the same message.
        if (pwd.length() < 6) {
            NoticeCenter.getInstance().show(this, getString(R.string.password_lenth_error));
            return;
        }
        if (old.length() < 6) {
            NoticeCenter.getInstance().show(this, getString(R.string.password_lenth_error));
            return;
        }
        //新密码格式校验
        PolicySet ps = PolicySetDao.getInstance().getPolicySet(this, "PWDREGEX");
        // An empty pattern means no policy row was found or its value is empty. The regex part of
        // the test below is then skipped.
        String pwdPattern = "";
        if (ps != null) {
            pwdPattern = ps.getParamValue();
        }

        // InputValidator always applies. String.matches must cover the whole password, so a
        // pattern [a-z]+ rejects "abc123" even though "abc" matches a prefix.
        if (!InputValidator.isValidPassword(pwd) || !(TextUtils.isEmpty(pwdPattern) || pwd.matches(pwdPattern))) {
            NoticeCenter.getInstance().show(this, getString(R.string.password_regex_hint));
            return;
        }

        // Each password is sent as HashUtils.hash of the text with ServerConfig.passwordSalt
        // appended, not as the text itself. type is fixed at 1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("oldPassword", HashUtils.hash(old + ServerConfig.passwordSalt));
        params.put("newPassword", HashUtils.hash(pwd + ServerConfig.passwordSalt));
        params.put("type", "1");

        // The subscription is kept in mCompositeDisposable and passes through LoadingTransformer
        // bound to mActivity. Failures go to ErrorConsumer.
        mCompositeDisposable.add(ApiServiceHolder.getService().modifyPassword(params)
                .compose(new LoadingTransformer<NewResultBean>(mActivity))
                .subscribe(bean -> {
                    // Only the code 000000 leads to the success dialog. Any other code shows the
                    // server's resMsg and leaves the user on this screen to try again.
                    if ("000000".equals(bean.getResCode())) {
                        showSuccessDialog();
                    } else {
                        NoticeCenter.getInstance().show(ModifyPasswordActivity.this, bean.getResMsg());
                    }
                }, new ErrorConsumer(mActivity)));
    }

    private void checkButtonEnable() {
        String prepwd = etInputPrePWd.getText().toString();
        String pwd = etInputPwd.getText().toString();

    }

    /**
     * Kept so logout can dismiss the dialog; it stays null until a change succeeds.
     */
    private DimengImageContentBtnAlertDialog alertDialog;

    private void showSuccessDialog() {

        // DialogUtil builds and shows the dialog. Both the confirm and the cancel listener are
        // constructed with this activity.
        alertDialog = DialogUtil.showImageDialog(this, R.mipmap.righticon, getString(R.string.setting_pwd_success),
                getString(R.string.sure), new ModifyPasswordSuccessSureListener(this),
                new ModifyPasswordCancelListener(this));
    }


    /**
     * Dismisses the success dialog if one exists, opens MainActivity, clears the stored login info
     * and session as the settings log-out does, and posts a Logout event.
     */
    final void logout() {
        // The null check covers a call made before any success dialog was shown.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        // MainActivity is started before the stored state is cleared. After clearing, is_login and
        // key_is_first_run are written back as false, so later reads find explicit values rather
        // than defaults.
        startActivity(MainActivity.class);
        MyApp.getInstance().setUserLoginInfo(null);
        SharedPreferencesUtils.clear(getApplicationContext());
        SharedPreferencesUtils.put(getApplicationContext(), "is_login", false);
        SharedPreferencesUtils.put(getApplicationContext(), "key_is_first_run", false);
        // Subscribers to Logout on the default EventBus learn that the session ended; the event
        // carries null.
        EventBus.getDefault().post(new Logout(null));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        checkButtonEnable();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // cb_pro_pwd_visible governs the old-password field and cb_pwd_visible the new-password
        // field. Checked shows the text and unchecked masks it.
        switch (buttonView.getId()) {
            case R.id.cb_pro_pwd_visible:
                // The length is read before setInputType so that setSelection can put the cursor
                // back at the end after the type change. With "abc123" the cursor goes to position
                // 6.
                int ls = etInputPrePWd.getText().length();
                if (isChecked) {
                    etInputPrePWd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etInputPrePWd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                etInputPrePWd.setSelection(ls);
                break;
            case R.id.cb_pwd_visible:
                int ll = etInputPwd.getText().length();
                if (isChecked) {
                    etInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                etInputPwd.setSelection(ll);
                break;
        }
    }
}
