/*
 * Shows the user's profile page: name, score grade, money amounts and head image, with entries to
 * other account screens. loadUserInfo fetches the user record, and updateUserInfo writes it to the
 * views. updateUserInfo also caches the name, score text, grade, image URL and password flag that
 * later clicks pass on to other screens. The record loads in initData, on pull-to-refresh and
 * whenever the hidden fragment is shown again. onPhotoResult uploads the first chosen image, then
 * saveHeadImage stores the returned URL and shows the local file.
 */
package com.wang.GOTunai.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.dm.library.utils.DisplayUtil;
import com.dm.library.utils.FormatUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.CircleImageView;
import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MineUserInfo;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.common.GlideImageLoader;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.mine.integralSys.ScoreDetailActivity;
import com.wang.GOTunai.mine.setting.FeedbackActivity;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.manager.ImageChoseFragment;
import com.wang.GOTunai.widgets.loadview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineFragment
        extends ImageChoseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ImageChoseFragment.UpLoadFileCallback {
    @BindView(R.id.tv_user_name)
    DTextView tvUserName;
    @BindView(R.id.tv_score)
    DTextView tvScore;
    @BindView(R.id.ll_tool_bar)
    LinearLayout llToolBar;
    @BindView(R.id.tv_borrow_lines)
    DTextView tvBorrowLines;
    @BindView(R.id.tv_first_apply_amount)
    DTextView tvFirstApplyAmount;
    @BindView(R.id.ll_total_borrow)
    OneLineLinearLayout llTotalBorrow;
    @BindView(R.id.ll_wait_pay_back)
    OneLineLinearLayout llWaitPayBack;
    @BindView(R.id.ll_repayment_amount)
    OneLineLinearLayout llRepaymentAmount;
    @BindView(R.id.oll_collection_feedback)
    OneLineLinearLayout ollCollectionFeedback;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.load_mine)
    XLoadingView loadMine;
    @BindView(R.id.oll_good)
    OneLineLinearLayout ollGood;
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    /**
     * Set in onRootViewCreate and used in onDetach.
     */
    Unbinder unbinder;
    /**
     * Last record from loadUserInfo; it is null until a request succeeds.
     */
    private MineUserInfo userInfo;
    /**
     * These cached values stay null (or false) until the first successful load, so ll_score and
     * tv_back clicks made before then pass nulls or false along.
     */
    private String userName;
    private boolean hasTranPassword;
    private String scoreText;
    private String scoreGrade;
    private String headImageUrl;
    private static MineFragment instance;

    /**
     * A null record changes nothing. The grade gets a "V" prefix, so grade 3 reads "V3", and the
     * name falls back to the login name when the real name is empty.
     */
    private void updateUserInfo(MineUserInfo userInfo) {
        if (userInfo != null) {
            hasTranPassword = userInfo.isHasTranPassword();
            scoreGrade = "V" + userInfo.getScoreGrade();
            mTvRank.setText(scoreGrade);
            userName = StringUtils.isEmpty(userInfo.getRealName()) ? userInfo.getLoginName() : userInfo.getRealName();
            tvUserName.setTextContent(userName);
            // The label and the total are joined by a space, so a total of 120 shows as the label
            // followed by " 120".
            scoreText = getString(R.string.score_label) + " " + userInfo.getScoreTotal();
            tvScore.setTextContent(scoreText);
            tvBorrowLines.setTextContent(FormatUtils.formatMoney(userInfo.getBorrowLines()));
            tvFirstApplyAmount.setTextContent(FormatUtils.formatMoney(userInfo.getFirstApplicationAmount()));
            llTotalBorrow.setRightContent(FormatUtils.formatMoney(userInfo.getBorrowtotal()));
            llWaitPayBack.setRightContent(FormatUtils.formatMoney(userInfo.getWaitRepayAmount()));
            llRepaymentAmount.setRightContent(FormatUtils.formatMoney(userInfo.getRepaymentAmount()));
            // The record's image path is appended to the server base URL, and Glide shows the
            // default head drawable until the image loads.
            headImageUrl = ServerConfig.BASE_URL_TRIMMED + userInfo.getImageUrl();

            DrawableTypeRequest<String> requestBuilder = Glide.with(mContext)
                    .load(headImageUrl);
            requestBuilder.placeholder(R.drawable.ic_head_default);
            requestBuilder.into(ivHeadImg);
        }
    }

    /**
     * Creates the instance on the first call inside a lock on the class and checks again inside,
     * so a caller that waited on the lock does not make a second one; later calls return the same
     * object.
     */
    public static MineFragment getInstance() {
        if (instance == null) {
            synchronized (MineFragment.class) {
                if (instance == null) {
                    instance = new MineFragment();
                }
            }
        }

        return instance;
    }

    public void loadUserInfo() {
        HashMap params = new HashMap<>();
        // On success the record is stored, the views are filled and loadMine switches to its
        // content; errors go to MineFragmentLoadErrorCallback.
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .getUserInfo(params)
                .compose(new LoadingTransformer<>(getActivity()))
                .subscribe(userInfo -> {
                    this.userInfo = userInfo;
                    updateUserInfo(userInfo);
                    loadMine.showContent();
                }, new MineFragmentLoadErrorCallback(this, getActivity())));
    }

    @Override
    public void initData() {
        super.initData();
        // First load of the record; onHiddenChanged reloads it whenever the fragment becomes
        // visible again.
        loadUserInfo();
    }

    /**
     * Sets up the shared ImagePicker for picking from the gallery: single mode, camera shown,
     * circular crop and the Glide loader.
     */
    @Override
    public void initImagePickerForSelectPhoto(int maxSelectNum) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        // The limit is maxImgCount minus maxSelectNum: with maxImgCount 1 and maxSelectNum 0 it is
        // 1, and with maxSelectNum 1 it is 0.
        imagePicker.setSelectLimit(maxImgCount - maxSelectNum);
        imagePicker.setSaveRectangle(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setImageLoader(new GlideImageLoader());
        // Focus width and height both use the screen width, which gives a square crop area;
        // mContext must be an Activity for the casts.
        imagePicker.setFocusWidth(DisplayUtil.getScreenWidth((Activity) mContext));
        imagePicker.setFocusHeight(DisplayUtil.getScreenWidth((Activity) mContext));
        // Output is 70 dp each way, turned into pixels for this screen by dp2px.
        ImagePicker.getInstance().setOutPutX(DisplayUtil.dp2px(mContext, 70.0f));
        ImagePicker.getInstance().setOutPutY(DisplayUtil.dp2px(mContext, 70.0f));
    }

    /**
     * Same setup as for picking, except the limit is fixed at 1 instead of derived from
     * maxImgCount.
     */
    @Override
    public void initImagePickerForTakePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setSaveRectangle(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(DisplayUtil.getScreenWidth((Activity) mContext));
        imagePicker.setFocusHeight(DisplayUtil.getScreenWidth((Activity) mContext));
        ImagePicker.getInstance().setOutPutX(DisplayUtil.dp2px(mContext, 70.0f));
        ImagePicker.getInstance().setOutPutY(DisplayUtil.dp2px(mContext, 70.0f));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.mine_title);
        setLeftContent(null, R.drawable.ic_setting);
        // Caps the chooser at one image and registers this fragment for upload results.
        setMaxImageCount(1);
        setUpLoadCallBackListener(this);
        // Retry taps go to MineFragmentRetryClickListener; the next line registers this fragment
        // as content's refresh listener, and its cast needs content to be a SwipeRefreshLayout.
        loadMine.setOnRetryClickListener(new MineFragmentRetryClickListener(this));
        ((SwipeRefreshLayout) content).setOnRefreshListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // unbinder comes from onRootViewCreate; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the record is reloaded and the page event is
        // tracked.
        if (!hidden) {
            loadUserInfo();
            EventTracker.getInstance().track(getActivity(), null, "B05", null, null);
        }
    }

    @Override
    public void onPhotoResult(ArrayList<ImageItem> imageInfo, int position) {
        // Only the first chosen image's path is uploaded; a null or empty result does nothing.
        if (imageInfo != null && imageInfo.size() > 0) {
            uploadFile(imageInfo.get(0).path);
            clearSelectImages();
        }
    }

    @Override
    public void onRefresh() {
        // The loading dialog shows the request, so the pull spinner stops at once.
        ((SwipeRefreshLayout) content).setRefreshing(false);
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracks the page event on every resume; onHiddenChanged tracks the same event when a
        // hidden fragment is shown.
        EventTracker.getInstance().track(getActivity(), null, "B05", null, null);
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the caller adds the view; the returned Unbinder is kept for
        // onDetach.
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onUpLoadSuccess(UploadFileBean uploadFileBean, String localPath, int position) {
        // A null upload result is ignored; otherwise the returned URL is saved as the head image,
        // along with the local path used for display.
        if (uploadFileBean != null) {
            saveHeadImage(uploadFileBean.getUrl(), localPath);
        }
    }

    @OnClick({R.id.iv_head_img, R.id.ll_my_loan, R.id.ll_my_data, R.id.ll_bank_account, R.id.tv_back,
            R.id.tv_right, R.id.oll_collection_feedback, R.id.oll_good, R.id.ll_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_img:
                showSelectPhotoDialog();
                break;
            case R.id.ll_bank_account:
                startActivity(BankAccountActivity.class); //进入银行卡管理页面
                break;
            case R.id.ll_score:
                // Passes the values cached by updateUserInfo; they are null before the first
                // successful load.
                Bundle bundle = new Bundle();
                bundle.putString("mScoreGrade", scoreGrade);
                bundle.putString("mName", userName);
                bundle.putString("mScore", scoreText);
                bundle.putString("mUrl", headImageUrl);
                startActivity(ScoreDetailActivity.class, bundle);
                break;
            case R.id.ll_my_data:
                //进入个人资料页面
                startActivity(MyNewDataActivity.class);
                break;
            case R.id.ll_my_loan:
                startActivity(MyLoanActivity.class); //进入我的贷款
                break;
            case 2131296665:
                loadUserInfo();
                break;
            case R.id.oll_collection_feedback:
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.oll_good:
                EventTracker.getInstance().track(getActivity(), null, "B01", null, null);
                final String appPackageName = getActivity().getPackageName();
                // Tries the market scheme first. If starting it throws, for example with
                // ActivityNotFoundException when no app handles the scheme, the web store page for
                // the same package opens instead.
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(goToMarket);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.tv_back:
                Bundle pwd = new Bundle();
                // Settings receives the cached transaction-password flag, which is false before
                // the first load.
                pwd.putBoolean("isHasTranPassword", hasTranPassword);
                startActivity(SettingActivity.class, pwd);
                break;
            case R.id.tv_right:
                startActivity(MessageActivity.class);
                break;
            default:
        }
    }

    /**
     * Sends the uploaded file's URL to the server; on success the head image is redrawn from the
     * local file, so nothing is downloaded. No LoadingTransformer is composed here, and failures
     * go to MineFragmentHeadImageErrorCallback.
     */
    private void saveHeadImage(String filePath, final String localPath) {
        Map paramsMap = new HashMap<>();
        paramsMap.put("imageUrl", filePath);
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .updateHeadImage(paramsMap)
                .subscribe(NewResponse -> {
                    DrawableTypeRequest<String> requestBuilder = Glide.with(mContext)
                            .load(localPath);
                    requestBuilder.placeholder(R.drawable.ic_head_default);
                    requestBuilder.into(ivHeadImg);
                }, new MineFragmentHeadImageErrorCallback(this, getActivity())));
    }
}
