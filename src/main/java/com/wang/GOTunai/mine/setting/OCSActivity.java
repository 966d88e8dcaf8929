/*
 * Feedback screen. On start it records tracking event A01 and fetches a list of OCS entries into a
 * RecyclerView, and its commit button sends the typed feedback. Sending requires the is_login
 * flag; without it the button opens LoginActivity. A non-blank entry is first echoed in the user's
 * bubble, then posted with client type 1, the app version and type 2. On each response the server
 * message is shown, and on code 000000 the input is cleared and the service-reply row appears.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.AppInfoUtils;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.bean.OCSInfoBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.mine.mydata.adapter.OcsInfoAdapter;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 * A01
 */
public class OCSActivity extends BaseActivity  {

    /**
     * Created only when the list request returns a non-empty list.
     */
    private OcsInfoAdapter adapter;
    @BindView(R.id.recycler_ocs_info)
    RecyclerView mRecyclerOcsInfo;
    @BindView(R.id.et_input_feedback)
    EditText mEtInputFeedback;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.dtv_user)
    DTextView mDtvUser;
    @BindView(R.id.ll_ocs_client)
    LinearLayout mLlOcsClient;
    @BindView(R.id.ll_ocs_service_reply)
    LinearLayout mLlOcsServiceReply;
    /**
     * Replaced by the list from each list response, so it holds whatever the last response
     * returned.
     */
    List<OCSInfoBean> ocsInfoList = new ArrayList<>();
    private boolean isLoggedIn;
    private UserLoginInfo userLoginInfo;
    /**
     * token and userId are set only when MyApp holds login info at initData; otherwise they stay
     * null.
     */
    private String token ;
    private String userId ;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocs);

        ButterKnife.bind(this);
        initView();
        initData();
    }
    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.title_ocs));
    } @Override
    protected void initData() {
        // The login flag defaults to false when it was never stored. The user fields are copied
        // only if MyApp holds login info.
        super.initData();
        isLoggedIn = (boolean) SharedPreferencesUtils.get(getApplicationContext(), "is_login", false);
        if(MyApp.getInstance().getUserLoginInfo()!=null){
            userLoginInfo = MyApp.getInstance().getUserLoginInfo();
            token = userLoginInfo.getToken();
            userId  =userLoginInfo.getUserId();
        }
        // The tracking call runs before the list request, each time initData runs.
        EventTracker.getInstance().track(this, null, "A01", null, null);
        loadOcsInfo();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // When not logged in, tapping commit only opens login and nothing is sent. The flag is read
        // again on each tap, so a login made from here counts on return.
        isLoggedIn = (boolean) SharedPreferencesUtils.get(getApplicationContext(), "is_login", false);
        if(!isLoggedIn){
            startActivity(new Intent(this, LoginActivity.class));
        }else{
            // The emptiness check uses the trimmed text, as the request sends it, so whitespace-only
            // input sends nothing.
            if(!"".equalsIgnoreCase(mEtInputFeedback.getText().toString().trim())){
                mLlOcsClient.setVisibility(View.VISIBLE);
                // The bubble shows the untrimmed text, while the request sends the trimmed text.
                mDtvUser.setText(mEtInputFeedback.getText().toString());
                submitFeedback();
            }
        }
    }

    private void submitFeedback() {
        // All values are strings. clientType 1 and type 2 are fixed, and the version name comes
        // from AppInfoUtils.
        Map<String, String> params = new HashMap<String, String>();
        params.put("opinionContext", mEtInputFeedback.getText().toString().trim());
        params.put("clientType", "1");
        params .put("versionNumbe", AppInfoUtils.getVersionName(this));
        params.put("type", "2");

        mCompositeDisposable.add(ApiServiceHolder.getService().submitOpinion(params)
                .compose(new LoadingTransformer<NewResultBean>(mActivity))
                .subscribe(bean -> {

                    // The server message is shown for every response, success or not. Only 000000
                    // clears the input and reveals the reply row, so a failed send keeps the text
                    // for another try.
                    NoticeCenter.getInstance().show(OCSActivity.this, bean.getResMsg());
                if ("000000".equals(bean.getResCode())) {
                    mEtInputFeedback.setText("");
                    mLlOcsServiceReply.setVisibility(View.VISIBLE);
                }

        }, new ErrorConsumer(mActivity)));
    }

    private void loadOcsInfo() {
        // The list request sends an empty parameter map and, unlike submitFeedback, goes through
        // no LoadingTransformer. Failures go to OcsErrorCallback.
        HashMap<String, String > params= new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService().getOcsInfoList(params)
                .subscribe(ocsInfoBeans -> {
                // The old list is cleared before its reference is replaced by the response list.
                if (ocsInfoList != null) {
                    ocsInfoList.clear();
                }
                ocsInfoList = ocsInfoBeans;

                // A null or empty response creates no adapter. Otherwise a new adapter and layout
                // manager are set each time, and item clicks go to OcsItemClickListener.
                if (null != ocsInfoList && ocsInfoList.size() > 0) {
                    adapter = new OcsInfoAdapter(OCSActivity.this, ocsInfoList, R.layout.item_ocs);
                    mRecyclerOcsInfo.setLayoutManager(new LinearLayoutManager(OCSActivity.this));
                    mRecyclerOcsInfo.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    adapter.setOnItemClickListener(new OcsItemClickListener(OCSActivity.this));
                }
        },  new OcsErrorCallback(OCSActivity.this ,OCSActivity.this)));
    }


}
