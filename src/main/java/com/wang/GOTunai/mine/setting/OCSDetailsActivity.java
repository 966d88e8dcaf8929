/*
 * Shows one OCS entry whose title, content, id and praise and criticize counts come from the
 * launching intent's extras. For the entry with one fixed id, the content is treated as a URL and
 * loaded in a WebView in place of the text view. Tapping the praise or criticize row adds one to
 * the shown count and fades in the matching icon over 500 ms. It also reports the tap to the
 * clickOcs service as type 0 or 1 and ignores the reply.
 */
package com.wang.GOTunai.mine.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户反馈意见详情
 *
 */
public class OCSDetailsActivity extends BaseActivity  {
    @BindView(R.id.wv_details_context)
    WebView mWvDetailsContext;
    @BindView(R.id.tv_details_title)
    DTextView mTvDetailsTitle;
    @BindView(R.id.tv_details_context)
    DTextView mTvDetailsContext;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.iv_criticize)
    ImageView ivCriticize;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;
    @BindView(R.id.tv_criticize)
    TextView mTvCriticize;
    @BindView(R.id.ll_ocs_praise)
    LinearLayout mLlOcsPraise;
    @BindView(R.id.ll_ocs_criticize)
    LinearLayout mLlOcsCriticize;
    private String ocsId;
    private String praise;
    private String criticize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocs_details);

        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.title_ocs));
    }

    @Override
    protected void initData() {
        super.initData();
        // The extras are read only when the intent has them. Without extras ocsId stays null and
        // no web content is loaded.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mTvDetailsTitle.setText(bundle.getString("ocsTitle"));
            mTvDetailsContext.setText(bundle.getString("ocsContext"));
            ocsId = bundle.getString("ocsId");
            praise = bundle.getString("ocsPraise");
            criticize = bundle.getString("ocsCriticize");
        }
        //该条内容为网页链接,用WebView加载
        if ("00101521510049383113".equals(ocsId)) {
            mWvDetailsContext.setVisibility(View.VISIBLE);
            mTvDetailsContext.setVisibility(View.GONE);
            loadWebContent(bundle.getString("ocsContext"));
        }
        // An absent count shows 0 but the field stays null, which matters for the click handling
        // below.
        if (praise==null){
            mTvPraise.setText("0");
        }else{
            mTvPraise.setText(praise);
        }
        if (criticize==null){
            mTvCriticize.setText("0");
        }else{
            mTvCriticize.setText(criticize);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent(String ocsContext) {
        try {
            // JavaScript is turned on, and file access and file-URL access are turned off before
            // loading. Any exception from the settings or from loading is only printed.
            mWvDetailsContext.getSettings().setJavaScriptEnabled(true);
            mWvDetailsContext.setWebViewClient(new OcsDetailsWebViewClient(OCSDetailsActivity.this));
            mWvDetailsContext.getSettings().setAllowFileAccess(false);
            mWvDetailsContext.getSettings().setAllowFileAccessFromFileURLs(false);
            mWvDetailsContext.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mWvDetailsContext.loadUrl(ocsContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_ocs_praise, R.id.ll_ocs_criticize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ocs_praise:
                // The count must be a decimal integer string, since Integer.parseInt throws
                // otherwise; "7" becomes "8". When the extra was absent the label keeps 0, yet the
                // icon still fades in and the tap is still sent.
                if (praise!=null){
                    praise=""+(Integer.parseInt(praise)+1);
                    mTvPraise.setText(praise);
                }
                setFadeInAnimation(ivPraise, 500);
                sendClick(ocsId, "0");
                break;
            case R.id.ll_ocs_criticize:
                if (criticize!=null){
                    criticize=""+(Integer.parseInt(criticize)+1);
                    mTvCriticize.setText(criticize);
                }
                setFadeInAnimation(ivCriticize, 500);
                sendClick(ocsId, "1");
                break;
        }
    }

    public void setFadeInAnimation(View view, int duration) {
        // A null view or a negative duration does nothing; zero still starts the animation.
        if (null == view || duration < 0) {
            return;
        }
        AlphaAnimation aAnimation = new AlphaAnimation(0f, 1f);// 渐变
        aAnimation.setDuration(duration);// 动画时间
        aAnimation.setFillAfter(true);// 动画结束后保持原样
        view.startAnimation(aAnimation);// 开始动画
    }


    private void sendClick(String ocsId, final String clickType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", ocsId);
        params.put("clickType", clickType);

        // The reply is discarded, and only failures reach OcsDetailsRequestCallback. clickType is
        // 0 for praise and 1 for criticize.
        mCompositeDisposable.add(ApiServiceHolder.getService().clickOcs(params)
                .subscribe(o -> {
        }, new OcsDetailsRequestCallback(OCSDetailsActivity.this, this)));
    }
}
