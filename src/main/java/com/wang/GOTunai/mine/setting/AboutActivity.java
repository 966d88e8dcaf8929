/*
 * Shows the About screen: the installed version name, a customer-service number and a marker when
 * a newer version exists. onCreate binds the views and calls initView, which sets the title and
 * version text and then starts loadVersionInfo. That request's success handler fills tvCall,
 * stores aboutInfo and sets versionUpdateAvailable when UpdateCheckUtils reports an update. Clicks
 * read this shared state: the version row opens UpdateVersionActivity only after an update was
 * found, and the number row opens the dialer with whatever text tvCall holds.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.AppInfoUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AboutInfo;
import com.wang.GOTunai.utils.UpdateCheckUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {


    @BindView(com.wang.GOTunai.R.id.tv_version)
    DTextView tvVersion;
    @BindView(com.wang.GOTunai.R.id.tv_new_version)
    DTextView tvNewVersion;
    @BindView(com.wang.GOTunai.R.id.tv_call)
    DTextView tvCall;
    @BindView(com.wang.GOTunai.R.id.v_bottom_line)
    View vBottomLine;

    /**
     * Last successful result of loadVersionInfo; it is null until that request succeeds and is
     * passed as a Serializable extra to UpdateVersionActivity.
     */
    private AboutInfo aboutInfo;
    /**
     * Stays false until a successful response passes the update check, so taps on the version row
     * do nothing before then or when no update exists.
     */
    private boolean versionUpdateAvailable;  // 新版本可用.

    /**
     * 版本信息
     */
    private void loadVersionInfo(){

        // 获取版本信息
        Map<String, Object> tempParams = new HashMap<>();
        tempParams.put("sourceType", "1");
        tempParams.put("userType", "1");

        // The subscription is added to mCompositeDisposable and composed through a
        // LoadingTransformer built with mActivity. Failures go to AboutErrorCallback instead of
        // the consumer below, leaving tvCall, aboutInfo and versionUpdateAvailable unchanged.
        mCompositeDisposable.add(ApiServiceHolder.getService().getAboutInfo(tempParams)
                .compose(new LoadingTransformer<AboutInfo>(mActivity))
                .subscribe(new Consumer<AboutInfo>() {
                               @Override
                               public void accept(AboutInfo aboutInfo) throws Exception {

                                   AboutActivity.this.aboutInfo = aboutInfo;
                                   tvCall.setText(aboutInfo.getCustomService());

                                   // 检查是否可以升级
                                   if (UpdateCheckUtils.isUpdateAvailable(AboutActivity.this.aboutInfo)) {
                                       // This is the only assignment and nothing resets it, so
                                       // once an update is seen the flag stays true for the
                                       // activity's life.
                                       versionUpdateAvailable = true;
                                       tvNewVersion.setText(getString(com.wang.GOTunai.R.string.g_1031));
                                       tvNewVersion.setTextColor(Color.RED);
                                   }
                               }
                           },
                        new AboutErrorCallback(this, mActivity)));
    }

    @OnClick({com.wang.GOTunai.R.id.ll_version, com.wang.GOTunai.R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.wang.GOTunai.R.id.ll_version:
                // A tap is ignored unless an update was detected; the flag is set only after
                // aboutInfo is assigned, so the bundle never receives a null aboutInfo.
                if (versionUpdateAvailable) {
                    Intent intent = new Intent(this, UpdateVersionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("aboutInfo", aboutInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case com.wang.GOTunai.R.id.tv_call:
                dialCustomerService();
                break;
        }
    }

    /**
     * 拨打客服电话
     */
    private void dialCustomerService() {

        // The number is taken from the displayed text, not from aboutInfo, so while tvCall is
        // empty the tap returns without opening anything.
        String number = tvCall.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.g_603));

        // 版本信息
        tvVersion.setText(getString(com.wang.GOTunai.R.string.g_1032) + AppInfoUtils.getVersionName(this));

        // Runs after the version text is set; the response later fills tvCall and may change
        // tvNewVersion.
        loadVersionInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up views in this layout,
        // and bind must come before initView because initView writes to those views.
        setContentView(com.wang.GOTunai.R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }
}
