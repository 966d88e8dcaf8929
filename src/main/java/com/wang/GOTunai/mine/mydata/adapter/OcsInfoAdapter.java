/*
 * Binds each OCSInfoBean's Indonesian title into id_tv_wording, replacing every occurrence of the
 * literal "GOTunai" with the app_name string resource, so the shown text follows the configured
 * app name.
 */
package com.wang.GOTunai.mine.mydata.adapter;

import android.content.Context;

import com.dm.library.widgets.adapter.CommonAdapter;
import com.dm.library.widgets.adapter.CommonViewHolder;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.OCSInfoBean;

import java.util.List;

public class OcsInfoAdapter extends CommonAdapter<OCSInfoBean> {

    public OcsInfoAdapter(Context context, List<OCSInfoBean> list, int i) {
        super(context, list, i);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, OCSInfoBean ocsInfoBean, int i) {
        viewHolder.setText(R.id.id_tv_wording, ocsInfoBean.getTitleIndonesian().replace("GOTunai", mContext.getResources().getString(R.string.app_name)));
    }
}
