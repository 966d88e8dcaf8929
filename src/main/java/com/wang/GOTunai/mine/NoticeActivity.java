/*
 * Screen that shows one notice handed over in the launching intent. onCreate sets the layout,
 * binds the three text views, sets the title, then runs initView and initData. initData reads the
 * notice object from the extras and fills in the title, the content and a formatted update time.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.DateUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NoticeBean;
import com.wang.GOTunai.view.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    private Bundle extras;

    @BindView(R.id.tv_notice_title)
    DTextView tvNoticeTitle;

    @BindView(R.id.tv_notice_context)
    DTextView tvNoticeContext;

    @BindView(R.id.tv_notice_update_time)
    DTextView tvNoticeUpdateTime;

    @Override
    protected void initData() {
        super.initData();
        extras = getIntent().getExtras();
        // Without extras, the three views keep their layout defaults and nothing else is read.
        if (extras == null) {
            return;
        }
        // Requires the extras to hold a NoticeBean under the key "notice".
        NoticeBean noticeBean = (NoticeBean) extras.getSerializable("notice");

        tvNoticeTitle.setText(noticeBean.getTitle());

        tvNoticeContext.setText(noticeBean.getContent());


        String updateTime = noticeBean.getUpdateTime();
        // The update time is a string of digits that is parsed as a long and passed to
        // DateUtils.formatDate. A null or empty value leaves the time view unset.
        if (!TextUtils.isEmpty(updateTime)) {
            String updateTime1 = DateUtils.formatDate(Long.parseLong(updateTime));
            tvNoticeUpdateTime.setText(updateTime1);
        }

    }

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come after setContentView and before initData, which writes to the bound
        // views.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.NOTICE));
        initView();
        initData();
    }


}
