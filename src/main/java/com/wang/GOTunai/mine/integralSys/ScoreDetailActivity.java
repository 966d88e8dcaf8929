/*
 * Shows a user's score screen. The header values come from the launching bundle, Glide loads the
 * avatar, and the list of score records is fetched from the server. onCreate binds the views,
 * reads four bundle strings into fields and then calls populateViews, which reads those fields.
 * The adapter and the network callback share one list: the response is copied into it and the
 * adapter is told to redraw. Tapping the rule text opens ScoreRuleActivity.
 */
package com.wang.GOTunai.mine.integralSys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.dm.library.widgets.CircleImageView;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ScoreDetailBean;
import com.wang.GOTunai.mine.integralSys.adapter.ScoreDetailAdaper;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreDetailActivity extends BaseActivity {

    @BindView(R.id.rvDetail)
    RecyclerView mRvDetail;
    @BindView(R.id.ivHeadImg)
    CircleImageView mIvHeadImg;
    @BindView(R.id.tvUserName)
    DTextView mTvUserName;
    @BindView(R.id.tvRank)
    TextView mTvRank;
    @BindView(R.id.tvScore)
    DTextView mTvScore;
    /**
     * Avatar address read from the "mUrl" bundle entry; Glide loads it into the header image.
     */
    private String url;
    private String userName;
    private String scoreGrade;
    private String score;
    /**
     * Assigned in populateViews; the response callback uses it to redraw the list once the records
     * are in place.
     */
    private ScoreDetailAdaper detailAdapter;

    private void populateViews() {
        setTitle(R.string.tv_score_sys);
        mTvRank.setText(scoreGrade);
        mTvScore.setTextContent(score);
        mTvUserName.setTextContent(userName);

        // The placeholder is set on the request builder before into(), because into() starts the
        // load with the options set so far.
        DrawableTypeRequest<String> requestBuilder = Glide.with(mActivity).load(url);
        // 设置加载中或错误图片
        requestBuilder.placeholder(R.mipmap.ic_head);
        requestBuilder.into(mIvHeadImg);

        // This list backs the adapter and must stay the same instance, so the records the callback
        // adds are what the adapter draws.
        final List<ScoreDetailBean> mData = new ArrayList<>();
        detailAdapter = new ScoreDetailAdaper(R.layout.item_detail, mData);
        mRvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvDetail.setAdapter(detailAdapter);

        // The score-details request is sent with an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        // The subscription joins the activity's other subscriptions in mCompositeDisposable; the
        // result and the error go to the two consumers below.
        mCompositeDisposable.add(ApiServiceHolder.getService().getScoreDetails(params)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(resp -> {
                    // Clearing first makes each response replace the rows rather than append to
                    // them; an empty response leaves the list empty.
                    if (!mData.isEmpty()) {
                        mData.clear();
                    }
                    mData.addAll(resp);
                    detailAdapter.notifyDataSetChanged();
                }, new ErrorConsumer(mActivity))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);
        ButterKnife.bind(this);
        Bundle bundle = getBundle();
        // Bundle.getString returns null for a missing key, and that null goes on to the views as
        // it is.
        scoreGrade = bundle.getString("mScoreGrade");
        userName = bundle.getString("mName");
        score = bundle.getString("mScore");
        url = bundle.getString("mUrl");
        // populateViews reads the four fields set just above, so it must run after them.
        populateViews();
    }

    @OnClick(R.id.tvRule)
    public void onViewClicked() {
        startActivity(ScoreRuleActivity.class);
    }
}
