/*
 * Handles taps on an OCSActivity list row. It reports the tap through addOcsClickCount and,
 * without waiting for that call, opens OCSDetailsActivity. The extras are the row's Indonesian
 * title and content, its id, and its praise and criticize counts. The position must be a valid
 * index into activity.ocsInfoList.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.view.View;

import com.dm.library.widgets.adapter.CommonAdapter;
import com.wang.GOTunai.bean.OCSInfoBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class OcsItemClickListener implements CommonAdapter.OnItemClickListener {

    final OCSActivity activity;

    OcsItemClickListener(OCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        OCSInfoBean ocsinfo = activity.ocsInfoList.get(position);

        Map<String, Object> tempParams = new HashMap<>();
        tempParams.put("id",ocsinfo.getId());
        // Unlike the other requests, this one is not composed with LoadingTransformer. Its success
        // value is ignored, errors go to OcsClickCountErrorCallback, and the subscription is added
        // to the activity's composite.
        activity.mCompositeDisposable.add(ApiServiceHolder.getService().addOcsClickCount(tempParams)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                               }
                           },
                        new OcsClickCountErrorCallback(this, activity.mActivity)));
        Intent intent = new Intent(activity, OCSDetailsActivity.class);
        intent.putExtra("ocsTitle", ocsinfo.getTitleIndonesian());
        intent.putExtra("ocsContext", ocsinfo.getContentIndonesian());
        intent.putExtra("ocsId", ocsinfo.getId());
        intent.putExtra("ocsPraise", ocsinfo.getPraiseFrequency());
        intent.putExtra("ocsCriticize", ocsinfo.getCriticizeFrequency());
        activity.startActivity(intent);
    }
}
