/*
 * Fills each hot-recommendation row through BaseQuickAdapter's convert callback. The row icon is
 * loaded with Glide from the server base URL joined to the item's app path, and default_icon shows
 * while it loads. Name, line, deadline and interest text come straight from the item. Taps on
 * item_hot_recommend are registered as child clicks, so the host reacts through the adapter's
 * child-click listener rather than a row listener.
 */
package com.wang.GOTunai.mine.mydata.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.HotRecommendedBean;
import com.wang.GOTunai.global.ServerConfig;

import java.util.List;

public class HotRecommendedAdapter extends BaseQuickAdapter<HotRecommendedBean, BaseViewHolder> {

    public HotRecommendedAdapter(int layoutResId, @Nullable List<HotRecommendedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotRecommendedBean item) {
        ImageView icon = helper.getView(R.id.iv_item_apply_licence_icon);
        TextView rate = helper.getView(R.id.tv_item_apply_licence_rate);
        // The URL is plain string concatenation of the base and getAppUrl, with no separator
        // inserted between them.
        com.bumptech.glide.DrawableTypeRequest<String> imageRequest = Glide.with(mContext)
                .load(ServerConfig.BASE_URL_TRIMMED + item.getAppUrl());
        imageRequest.placeholder(R.drawable.default_icon);
        // The placeholder must be set on the request before into starts the load.
        imageRequest.into(icon);
        helper.setText(R.id.tv_item_apply_licence_name, item.getName());
        helper.setText(R.id.tv_item_apply_licence_rate, item.getAppLine());
        helper.setText(R.id.tv_item_apply_licence_period, item.getAppDeadline());
        helper.setText(R.id.tv_item_apply_licence_interest, item.getInterest());
        // The rate text is kept to a single line and cut with an ellipsis at its end.
        rate.setEllipsize(TextUtils.TruncateAt.END);
        rate.setSingleLine(true);
        helper.addOnClickListener(R.id.item_hot_recommend);
    }
}
