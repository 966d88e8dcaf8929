/*
 * Settings screen. It reads whether a transaction password exists from the launch bundle, opens a
 * separate screen for each settings row, and logs out through the API. The password flag is passed
 * on to the password screen under the same key it was read with. Logout sends a request behind a
 * loading indicator. Only on success does it post a Logout event, drop the in-memory login info,
 * reset the stored preferences, end the Account Kit session and close the screen. Failures go to
 * the shared ErrorConsumer instead.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.OneLineLinearLayout;
import com.facebook.accountkit.AccountKit;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.mine.setting.AboutActivity;
import com.wang.GOTunai.mine.setting.FeedbackActivity;
import com.wang.GOTunai.mine.setting.HelpCenterActivity;
import com.wang.GOTunai.mine.setting.PasswordManagerActivity;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.oll_password_management)
    OneLineLinearLayout ollPasswordManagement;

    @BindView(R.id.oll_help_center)
    OneLineLinearLayout ollHelperCenter;

    @BindView(R.id.oll_feed_back)
    OneLineLinearLayout ollFeedBack;

    @BindView(R.id.oll_about)
    OneLineLinearLayout ollAbout;

    @BindView(R.id.btn_logout)
    Button btnLogout;

    /**
     * Set once in initView. Bundle.getBoolean returns false when the key is absent.
     */
    private boolean hasTranPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.SETTINGS));
        btnLogout.setEnabled(true);
        // getBundle must return a non-null bundle here, since getBoolean is called on it directly.
        Bundle bundle = getBundle();
        hasTranPassword = bundle.getBoolean("isHasTranPassword");
    }

    @OnClick({R.id.oll_password_management, R.id.oll_help_center, R.id.oll_feed_back, R.id.oll_about, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id outside the five bound ones falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.oll_password_management:
                Bundle bundle=new Bundle();
                bundle.putBoolean("isHasTranPassword",hasTranPassword);
                startActivity(PasswordManagerActivity.class,bundle);
                break;
            case R.id.oll_help_center:
                startActivity(HelpCenterActivity.class);
                break;
            case R.id.oll_feed_back:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.oll_about:
                startActivity(AboutActivity.class);

                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    private void logout() {
        // The logout request is sent with an empty parameter map.
        HashMap<String, Object> baseValues = new HashMap<>();
        // Adding the subscription to mCompositeDisposable ties it to the activity's disposable
        // set, and LoadingTransformer wraps the request with a loading indicator for this
        // activity.
        mCompositeDisposable.add(ApiServiceHolder.getService().logout(baseValues)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(bean -> {
                    EventBus.getDefault().post(new Logout("logout"));//第一步发出Event对象
                    MyApp.getInstance().setUserLoginInfo(null);
                    // Clear the stored session and login flags
                    SharedPreferencesUtils.clear(getApplicationContext());
                    // Because these calls run after clear, is_login and key_is_first_run end up
                    // stored as false rather than absent.
                    SharedPreferencesUtils.remove(getApplicationContext(), "app_token");
                    SharedPreferencesUtils.put(getApplicationContext(), "is_login", false);
                    SharedPreferencesUtils.put(getApplicationContext(), "key_is_first_run", false);
                    // The Account Kit session is ended separately from the app's preferences, and
                    // finish runs only after every piece of login state has been reset.
                    AccountKit.logOut();
                    finish();
                }, new ErrorConsumer(mActivity)));
    }
}
