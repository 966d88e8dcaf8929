package com.wang.GOTunai.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.R;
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

/**
 * Profile tab. It shows user and loan amounts, reloads them when shown again, and replaces the
 * head image by picking, uploading and saving a photo.
 */
public class MineFragment
        extends ImageChoseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ImageChoseFragment.UpLoadFileCallback {
    @BindView(2131297099)
    DTextView tvUserName;
    @BindView(2131297084)
    DTextView tvScore;
    @BindView(2131296652)
    LinearLayout llToolBar;
    @BindView(2131296971)
    DTextView tvBorrowLines;
    @BindView(2131297004)
    DTextView tvFirstApplyAmount;
    @BindView(2131296653)
    OneLineLinearLayout llTotalBorrow;
    @BindView(2131296656)
    OneLineLinearLayout llWaitPayBack;
    @BindView(2131296648)
    OneLineLinearLayout llRepaymentAmount;
    @BindView(2131296722)
    OneLineLinearLayout ollCollectionFeedback;
    @BindView(R.id.content)
    View content;
    @BindView(2131296658)
    XLoadingView loadMine;
    @BindView(2131296729)
    OneLineLinearLayout ollGood;
    @BindView(2131296577)
    CircleImageView ivHeadImg;
    @BindView(2131297070)
    TextView mTvRank;
    Unbinder unbinder;
    private MineUserInfo userInfo;
    private String userName;
    private boolean hasTranPassword;
    private String scoreText;
    private String scoreGrade;
    private String headImageUrl;
    /**
     * Shared instance handed out by getInstance.
     */
    private static MineFragment instance;

    /**
     * A null userInfo leaves every view and cached field unchanged. Cached values are reused later
     * by the click handlers.
     */
    private void updateUserInfo(MineUserInfo userInfo) {
        if (userInfo != null) {
            hasTranPassword = userInfo.isHasTranPassword();
            // A grade of 3 shows as "V3".
            scoreGrade = "V" + userInfo.getScoreGrade();
            mTvRank.setText(scoreGrade);
            // Falls back to the login name when the real name is empty.
            userName = StringUtils.isEmpty(userInfo.getRealName()) ? userInfo.getLoginName() : userInfo.getRealName();
            tvUserName.setTextContent(userName);
            scoreText = getString(2131690275) + " " + userInfo.getScoreTotal();
            tvScore.setTextContent(scoreText);
            tvBorrowLines.setTextContent(FormatUtils.formatMoney(userInfo.getBorrowLines()));
            tvFirstApplyAmount.setTextContent(FormatUtils.formatMoney(userInfo.getFirstApplicationAmount()));
            llTotalBorrow.setRightContent(FormatUtils.formatMoney(userInfo.getBorrowtotal()));
            llWaitPayBack.setRightContent(FormatUtils.formatMoney(userInfo.getWaitRepayAmount()));
            llRepaymentAmount.setRightContent(FormatUtils.formatMoney(userInfo.getRepaymentAmount()));
            // The server returns a path that is appended to ServerConfig.BASE_URL_TRIMMED.
            headImageUrl = ServerConfig.BASE_URL_TRIMMED + userInfo.getImageUrl();

            DrawableTypeRequest<String> requestBuilder = Glide.with(mContext)
                    .load(headImageUrl);
            requestBuilder.placeholder(2131230850);
            requestBuilder.into(ivHeadImg);
        }
    }

    /**
     * Lazily creates the shared fragment; the second null check inside the lock stops two callers
     * that both passed the first check from each creating one.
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

    /**
     * Sends an empty parameter map. On success it stores the info, refreshes the views and
     * switches loadMine to its content.
     */
    public void loadUserInfo() {
        HashMap params = new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .getUserInfo(params)
                .compose(new LoadingTransformer<>(getActivity()))
                .subscribe(userInfo -> {
                    this.userInfo = userInfo;
                    updateUserInfo(userInfo);
                    loadMine.showContent();
                }, new MineFragmentErrorSubscriber(this, getActivity())));
    }

    @Override
    public void initData() {
        super.initData();
        loadUserInfo();
    }

    @Override
    public void initImagePickerForSelectPhoto(int maxSelectNum) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(maxImgCount - maxSelectNum);
        imagePicker.setSaveRectangle(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setFocusWidth(DisplayUtil.getScreenWidth((Activity) mContext));
        imagePicker.setFocusHeight(DisplayUtil.getScreenWidth((Activity) mContext));
        ImagePicker.getInstance().setOutPutX(DisplayUtil.dp2px(mContext, 70.0f));
        ImagePicker.getInstance().setOutPutY(DisplayUtil.dp2px(mContext, 70.0f));
    }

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
        setTitle(2131690089);
        setLeftContent(null, 2131230858);
        // Only one image is picked, for the head image.
        setMaxImageCount(1);
        setUpLoadCallBackListener(this);
        loadMine.setOnRetryClickListener(new MineFragmentRetryClickListener(this));
        ((SwipeRefreshLayout) content).setOnRefreshListener(this);
    }

    /**
     * Releases the bindings made in onRootViewCreate; bound views are null afterwards.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    /**
     * Only becoming visible reloads the data and records B05; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUserInfo();
            EventTracker.getInstance().track(getActivity(), null, "B05", null, null);
        }
    }

    @Override
    public void onPhotoResult(ArrayList<ImageItem> imageInfo, int position) {
        // Null or empty results are ignored. Only the first image is uploaded, and the selection
        // is cleared so the next pick starts empty.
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

        // Recorded on every resume, in addition to when the tab is unhidden.
        EventTracker.getInstance().track(getActivity(), null, "B05", null, null);
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131493038, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * A null upload result does nothing. Otherwise the server URL is saved and the local path is
     * kept for display.
     */
    @Override
    public void onUpLoadSuccess(UploadFileBean uploadFileBean, String localPath, int position) {
        if (uploadFileBean != null) {
            saveHeadImage(uploadFileBean.getUrl(), localPath);
        }
    }

    @OnClick({2131296577, 2131296640, 2131296639, 2131296626, 2131296967, 2131297082, 2131296722, 2131296729,
            2131296637})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296577:
                showSelectPhotoDialog();
                break;
            case 2131296626:
                startActivity(BankAccountActivity.class); //进入银行卡管理页面
                break;
            case 2131296637:
                Bundle bundle = new Bundle();
                // These values come from the last updateUserInfo and stay null until user info has
                // loaded.
                bundle.putString("mScoreGrade", scoreGrade);
                bundle.putString("mName", userName);
                bundle.putString("mScore", scoreText);
                bundle.putString("mUrl", headImageUrl);
                startActivity(ScoreDetailActivity.class, bundle);
                break;
            case 2131296639:
                //进入个人资料页面
                startActivity(MyNewDataActivity.class);
                break;
            case 2131296640:
                startActivity(MyLoanActivity.class); //进入我的贷款
                break;
            case 2131296665:
                loadUserInfo();
                break;
            case 2131296722:
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case 2131296729:
                EventTracker.getInstance().track(getActivity(), null, "B01", null, null);
                final String appPackageName = getActivity().getPackageName();
                // The market URI is tried first. If no activity handles it, startActivity throws
                // and the web store page is opened instead.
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
            case 2131296967:
                Bundle pwd = new Bundle();
                // Stays false until user info has loaded.
                pwd.putBoolean("isHasTranPassword", hasTranPassword);
                startActivity(SettingActivity.class, pwd);
                break;
            case 2131297082:
                startActivity(MessageActivity.class);
                break;
            default:
        }
    }

    /**
     * Saves the uploaded URL as the head image, then shows the local file rather than downloading
     * it again.
     */
    private void saveHeadImage(String filePath, final String localPath) {
        Map paramsMap = new HashMap<>();
        paramsMap.put("imageUrl", filePath);
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .updateHeadImage(paramsMap)
                .subscribe(NewResponse -> {
                    DrawableTypeRequest<String> requestBuilder = Glide.with(mContext)
                            .load(localPath);
                    requestBuilder.placeholder(2131230850);
                    requestBuilder.into(ivHeadImg);
                }, new MineFragmentSubscriber(this, getActivity())));
    }
}
