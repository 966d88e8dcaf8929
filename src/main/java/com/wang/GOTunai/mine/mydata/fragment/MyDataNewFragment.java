/*
 * Shows the signed-in user's verification progress for four data sections (identity, contact,
 * basic and work) and routes the user into the authentication flow. requestStatus fetches a
 * MyDataStatusBean on resume, when the fragment is shown again and on pull-to-refresh. applyStatus
 * stores the status codes in fields, writes the text for each section and picks which of the
 * audit, pass and not-pass panels is visible; it loads the banner only in the rejected case.
 * openAuthentication and trackPage then read those stored fields and the rejected flag, so what
 * they do depends on the most recent applyStatus. A shared-preferences flag under the
 * info_complete key is cleared in onPause and read in onResume, and it decides whether resume
 * shows a completion dialog instead of reloading.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.google.gson.Gson;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.HotRecommendedBean;
import com.wang.GOTunai.bean.MyDataStatusBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.ContractStatusHelper;
import com.wang.GOTunai.mine.mydata.ReUploadSalarySheetActivity;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyDataNewFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Banner page that shows one image: initView caches the ImageView from the item layout and
     * updateUI fills it, so updateUI depends on initView having already run for the same holder.
     */
    public class BannerImageHolder
            extends Holder<String>
    {

        private ImageView imageView;

        @Override
        public void updateUI(String imageUrl) {
            // Each banner entry is appended to ServerConfig.BASE_URL_TRIMMED, so an entry "/a.png"
            // makes Glide load BASE_URL_TRIMMED + "/a.png" into the cached view, using the outer
            // fragment's context.
            Glide.with(MyDataNewFragment.this.mContext).load(ServerConfig.BASE_URL_TRIMMED + imageUrl).into(imageView);
        }

        public BannerImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.item_image_title);
        }
    }

    /**
     * Shared-preferences key for the flag that onResume reads; openAuthentication writes the same
     * key as the literal "info_complete", so the two must be kept in step.
     */
    private static final String INFO_COMPLETE = "info_complete";
    @BindView(R.id.m_title)
    DTextView mTitle;
    @BindView(R.id.m_identity)
    DTextView mIdentity;
    @BindView(R.id.m_contract)
    DTextView mContract;
    @BindView(R.id.m_basic)
    DTextView mBasic;
    @BindView(R.id.m_work)
    DTextView mWork;
    @BindView(R.id.m_authentication)
    Button    mAuthentication;
    @BindView(R.id.Rl_pass)
    RelativeLayout RlPass;
    @BindView(R.id.m_lay_identity_back)
    RelativeLayout mLayIdentityBack;
    @BindView(R.id.m_lay_contract_back)
    RelativeLayout mLayContractBack;
    @BindView(R.id.m_lay_basic_back)
    RelativeLayout mLayBasicBack;
    @BindView(R.id.m_lay_work_back)
    RelativeLayout mLayWorkBack;
    @BindView(R.id.m_rl_not_pass)
    RelativeLayout mRlNotPass;
    @BindView(R.id.m_tv_check_time)
    TextView       mTvCheckTime;
    @BindView(R.id.m_rl_audit)
    RelativeLayout mRlAudit;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    Unbinder unbinder;

    @BindView(R.id.refresh_data)
    DMSwipeRefreshLayout refreshData;
    /**
     * The single shared instance that getInstance hands out.
     */
    private static MyDataNewFragment instance;
    private String token;
    private String userId;
    private UserLoginInfo userLoginInfo;
    /**
     * Status codes for each section, copied from the last MyDataStatusBean; here 0 or 4 marks a
     * section that is still to be filled in and 3 marks a rejection, and only idCard, contact,
     * basis and work (plus equipment, for rejection only) drive the layout.
     */
    private int idCardStatus;
    private int bpjsStatus;
    private int npwpStatus;
    private int telkomselStatus;
    private int whatsappStatus;
    private int gojekStatus;
    private int tokopediaStatus;
    private int equipmentStatus;
    private int contactStatus;
    private int basisStatus;
    private int workStatus;
    /**
     * Reset at the start of every non-null applyStatus and set when the rejected panel is chosen;
     * trackPage reads it to pick the event code.
     */
    private boolean rejected;


    /**
     * Does nothing for a null bean. An audit flag of "Y" takes precedence, then any incomplete
     * section (0 or 4), then any rejection (3); only when none of these holds is the pass panel
     * shown with the button disabled. Example: isAudit "N", idCard 1, contact 3, basis 2, work 2
     * has no 0 or 4 and contact is 3, so rejected becomes true, the not-pass panel shows, the
     * banner loads and trackPage sends F01.
     */
    private void applyStatus(MyDataStatusBean data) {
        if (data != null) {
            rejected=false;
            idCardStatus = data.getIdCardStatus();
            basisStatus = data.getBasisStatus();
            contactStatus = data.getContactStatus();
            workStatus = data.getWorkStatus();
            equipmentStatus = data.getEquipmentStatus();
            tokopediaStatus = data.getTokopediaStatus();
            gojekStatus = data.getGojekStatus();
            bpjsStatus = data.getBpjsStatus();
            npwpStatus = data.getNpwpStatus();
            telkomselStatus = data.getTelkomselStatus();
            whatsappStatus = data.getWhatsappStatus();
            onStatusChanged();
            // All four texts are computed before any is set; ContractStatusHelper also receives
            // the view that will show each text.
            String statusIdentify = ContractStatusHelper.getStatusText(mContext,
                    idCardStatus,
                    mIdentity);
            String statusBasic = ContractStatusHelper.getStatusText(mContext, basisStatus, mBasic);
            String statusContract= ContractStatusHelper.getStatusText(mContext, contactStatus,mContract );
            String statusWork= ContractStatusHelper.getStatusText(mContext, workStatus, mWork);
            mIdentity.setText(statusIdentify);
            mContract.setText(statusContract);
            mBasic.setText(statusBasic);
            mWork.setText(statusWork);
            // The match on "Y" is exact, so null or any other value falls to the else branch; this
            // branch leaves the authentication button's enabled state as it was.
            if ("Y".equals(data.getIsAudit())) {
                mRlAudit.setVisibility(View.VISIBLE);
                RlPass.setVisibility(View.GONE);
                mRlNotPass.setVisibility(View.GONE);

            } else {
                mRlAudit.setVisibility(View.GONE);
                // An incomplete section takes precedence over a rejection: with idCard 0 and
                // contact 3 this branch runs, the button is enabled and rejected stays false.
                if ((idCardStatus == 0 ||
                        idCardStatus == 4) || (contactStatus ==
                        0 || contactStatus == 4) || (basisStatus ==
                        0 || basisStatus == 4) || (workStatus == 0 || workStatus == 4)) {
                    RlPass.setVisibility(View.VISIBLE);
                    mRlNotPass.setVisibility(View.GONE);
                    mAuthentication.setEnabled(true);
                } else {
                    // 任一状态为3表示审核被拒绝
                    if(idCardStatus == 3 ||
                            contactStatus == 3 || basisStatus == 3 || workStatus == 3 || equipmentStatus == 3){
                        // equipmentStatus is checked only here, not in the incomplete test above,
                        // and this branch does not change the button's enabled state.
                        rejected=true;
                    RlPass.setVisibility(View.GONE);
                    mRlNotPass.setVisibility(View.VISIBLE);
                    // The banner is requested only on this rejected path.
                    loadBanner();
                    }else{
                        RlPass.setVisibility(View.VISIBLE);
                        mRlNotPass.setVisibility(View.GONE);
                        // Every section is past the incomplete and rejected codes, so the button
                        // is disabled and openAuthentication would do nothing anyway.
                        mAuthentication.setEnabled(false);
                    }
                }
            }
            // Runs after the panels are chosen, so the event reflects the rejected flag set above.
            trackPage();
        }
    }


    /**
     * Acts on the fields from the last applyStatus; before any load they are all 0, so the flow
     * opens. Example: idCard 2 and work 0 pass the check through work, and because idCard is 1 or
     * 2, MyNewDataActivity starts with the four codes in the bundle; idCard 0 instead clears
     * info_complete and shows a confirmation dialog that carries the same bundle.
     */
    private void openAuthentication() {


        // 任一资料未完成时进入认证流程
        if (idCardStatus == 0 || idCardStatus == 4 || contactStatus ==
                0 || contactStatus == 4 || basisStatus == 0 || basisStatus ==
                4 || workStatus == 0 || workStatus == 4) {
            // Event B06 is sent only when the flow is actually entered.
            EventTracker.getInstance().track(getActivity(), null, "B06", null, null);
            Bundle bundle = new Bundle();
            bundle.putInt("idCardStatus", idCardStatus);
            bundle.putInt("basisStatus", basisStatus);
            bundle.putInt("contactStatus", contactStatus);
            bundle.putInt("workStatus", workStatus);
            if (idCardStatus == 1 || idCardStatus == 2) {
                startActivity(MyNewDataActivity.class, bundle);
            } else {
                // Uses the literal key, which equals INFO_COMPLETE.
                SharedPreferencesUtils.put(mContext, "info_complete", false);
                ((BaseActivity) mContext)
                        .showAlertDialog(getString(R.string.common_prompt),
                                getString(R.string.athentment_judge),
                                getString(R.string.confirm),
                                new MyDataOpenActivityListener(this,
                                        bundle));
            }
        }

    }

    /**
     * Requests the banner list with an empty parameter map; on error, doOnError stops the refresh
     * spinner before ErrorConsumer handles the error.
     */
    private void loadBanner() {
        Map<String,String> parmas =new HashMap<>();

        mCompositeDisposable.add(ApiServiceHolder.getService().getBannerList(parmas)
                .compose(new LoadingTransformer<>(mContext))
                .doOnError(throwable ->
                {
                    refreshFinish();

                })
                .subscribe(message ->
                {

                    // The response is serialised back to JSON and checked for the text "data":
                    // without it, the JSON is parsed as a list of HotRecommendedBean; with it, the
                    // banner is hidden.
                    String json = new Gson().toJson(message);
                    refreshFinish();
                    if (!json.contains("data")) {
                        ArrayList<HotRecommendedBean> urls = new Gson().fromJson
                                (
                                json,
                                new HotRecommendedListTypeToken(this).getType());
                        // A null or empty list leaves the banner's visibility unchanged.
                        if (urls != null && urls.size()> 0) {
                            convenientBanner.setVisibility(View.VISIBLE);
                            // One appUrl per bean, in list order, so page i matches urls.get(i) in
                            // the click listener; for example, three beans give three pages.
                            ArrayList<String> netList = new ArrayList<>();
                            for (int i = 0; i < urls.size();
                                 i++) {
                                String appUrl=urls.get(i).getAppUrl();
                                netList.add(appUrl);
                            }
                            convenientBanner.setPages(new MyDataBannerHolderFactory(this)
                                    , netList)
                                    .setPageIndicator(new int[]{
                                            R.drawable.ic_blue_point,
                                            R.drawable.ic_white_point
                                    })
                                    .setPointViewVisible
                                            (true)
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .setOnItemClickListener(new HotRecommendedItemClickListener(this, urls));

                        }
                    } else {
                        convenientBanner.setVisibility(View.GONE);
                    }

                }, new ErrorConsumer(mContext)));
    }

    @Override
    public void initData() {
        super.initData();
        // Without stored login info, userLoginInfo, token and userId stay null.
        if (MyApp.getInstance().getUserLoginInfo() != null) {
            userLoginInfo = MyApp.getInstance().getUserLoginInfo();
            token = userLoginInfo.getToken();
            userId = userLoginInfo.getUserId();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // mTitle is made INVISIBLE, so it still takes up layout space, and the title is set
        // through the base class instead.
        mTitle.setVisibility(View.INVISIBLE);
        hideLeftContent();
        setTitle(getString(R.string.my_data));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK switches the host's tab to apply. The host layout must
        // contain main_radioGroup.
        if (Activity.RESULT_OK == resultCode) {
            // 切换到申请页
            if (requestCode ==
                    100) {

                ((RadioGroup) getActivity().findViewById(R.id.main_radioGroup)).check(R.id.tab_index0);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Nulls every bound view field and removes the click listeners, so any later view access
        // must guard against null, as refreshFinish does for request callbacks that arrive after
        // this.
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the host shows or hides this fragment without recreating it, so showing it
        // again reloads the status with the loading dialog.
        if (!hidden) {
            //显示页面的回调
            requestStatus(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner paging stops while the fragment is not resumed and restarts in onResume.
        convenientBanner.stopTurning();
        // Because the flag is cleared here, onResume sees true only if another screen sets it
        // while this fragment is paused.
        SharedPreferencesUtils.put(mContext,INFO_COMPLETE,false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes false here, while the resume and unhide paths pass true.
        requestStatus(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        convenientBanner.startTurning();
        // info_complete 标记为真时弹窗提示，否则刷新状态
        if ((Boolean) SharedPreferencesUtils.get(mContext, INFO_COMPLETE, false)) {
            // No new status is requested on this path, so trackPage uses the rejected flag from
            // the previous load.
            trackPage();
            SharedPreferencesUtils.put(mContext,INFO_COMPLETE,false);
            // Besides the flag, the face_count preference is reset to 0.
            SharedPreferencesUtils.put(getActivity(), "face_count", 0);
            ((BaseActivity) mContext)
                    .showAlertDialog(getString(R.string.common_prompt),
                            getString(R.string.contact_completon),

                            getString(R.string.confirm),
                            new MyDataTwoButtonDialogListener(
                                    this));

        } else {
            requestStatus(true);
        }
    }


    @Override
    protected View onRootViewCreate(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mydata_new, container,
                false);
        // Binding must come first, because refreshData is null until ButterKnife assigns it.
        unbinder = ButterKnife.bind(this, view);


        refreshData.setOnRefreshListener(this);

        return view;
    }

    /**
     * Every target except the salary-sheet button goes to openAuthentication, which does nothing
     * unless some section is 0 or 4.
     */
    @OnClick({R.id.m_authentication, R.id.m_re_upload_salary_sheet,
            R.id.m_lay_identity_back,R.id.m_lay_contract_back,R.id.m_lay_basic_back,
            R.id.m_lay_work_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_authentication:
                openAuthentication();
                break;
            //重新上传薪资条
            case R.id.m_re_upload_salary_sheet:
                startActivity(ReUploadSalarySheetActivity.class);
                break;



            case R.id.m_lay_identity_back:
                    openAuthentication();
                break;

            case R.id.m_lay_contract_back:
                openAuthentication();
                break;
            case R.id.m_lay_basic_back:
                openAuthentication();
                break;
            case R.id.m_lay_work_back:
                openAuthentication();
                break;
            default:
                break;
        }
    }

    public void refreshFinish() {
        if(refreshData!=null){
            refreshData.setRefreshing(false);
        }
    }

    /**
     * Fetches the status with an empty parameter map and passes showDialog to LoadingTransformer.
     * On error, doOnError stops the spinner and still sends the page event before ErrorConsumer
     * runs; on success the bean goes to applyStatus.
     */
    private void requestStatus(boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .loadMyDataStatus(params)
                .compose(new LoadingTransformer<>(mContext, showDialog))
                .doOnError(throwable ->
                {
                    refreshFinish();
                    trackPage();
                })
                .subscribe(message ->
                {

                    refreshFinish();
                    applyStatus(message);
                }, new ErrorConsumer(mContext)));
    }

    /**
     * Sends B04 normally, and F01 when the last applyStatus chose the rejected panel.
     */
    private void trackPage() {
        if(!rejected){
        EventTracker.getInstance()
                .track(this.getActivity(),
                        null,
                        "B04",
                        null,
                        null);
        }else{
            EventTracker.getInstance()
                    .track(this.getActivity(),
                            null,
                            "F01",
                            null,
                            null);
        }
    }

    private void onStatusChanged() {

    }

    /**
     * Creates the shared instance lazily on the first call, checking again inside a lock on the
     * class object before constructing it.
     */
    public static MyDataNewFragment getInstance() {
        if (instance == null) {
            synchronized (MyDataNewFragment.class) {
                if (instance == null) {
                    instance = new MyDataNewFragment();
                }
            }
        }
        return instance;
    }


}
