/*
 * Click handler for recommendation items: it maps the clicked position to the matching bean in the
 * list it was built with and, when that bean has an app link, opens the link through an
 * ACTION_VIEW intent.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Intent;
import android.net.Uri;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.wang.GOTunai.bean.HotRecommendedBean;

import java.util.ArrayList;

class HotRecommendedItemClickListener implements OnItemClickListener {
    final MyDataNewFragment fragment;
    final ArrayList list;

    HotRecommendedItemClickListener(MyDataNewFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        // The position must index this same list, and each element is cast to HotRecommendedBean.
        HotRecommendedBean hotRecommendedBean = (HotRecommendedBean) list.get(position);
        if (hotRecommendedBean.getAppLink() != null) {
            Uri browseUrl = Uri.parse(hotRecommendedBean.getAppLink());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(browseUrl);
            fragment.startActivity(intent);
        }
    }
}
