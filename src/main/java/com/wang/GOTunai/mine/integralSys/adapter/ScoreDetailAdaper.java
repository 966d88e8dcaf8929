/*
 * Turns each score record into a list row showing its creation time, description and points with a
 * leading plus sign. BaseQuickAdapter inflates the given layout and calls convert for each row it
 * binds.
 */
package com.wang.GOTunai.mine.integralSys.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ScoreDetailBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScoreDetailAdaper extends BaseQuickAdapter<ScoreDetailBean, BaseViewHolder> {

    public ScoreDetailAdaper(int layoutResId, @Nullable List<ScoreDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreDetailBean item) {
        long createTime = item.getCreateTime();
        // Formats epoch milliseconds in the device's default zone; for example, 86400000 in UTC
        // shows as "1970-01-02 00:00:00". A new formatter is built for every row.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String creatTime = sdf.format(new Date(createTime));
        helper.setText(R.id.tv_3, creatTime)
                .setText(R.id.tvTitle, item.getDescription())
                .setText(R.id.tvScore, "+" + item.getIntegral());
    }
}
