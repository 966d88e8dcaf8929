package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.wang.GOTunai.R;

class MyDataBannerHolderFactory implements CBViewHolderCreator {
    final MyDataNewFragment fragment;

    MyDataBannerHolderFactory(MyDataNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder createHolder(View itemView) {
        // BannerImageHolder is an inner class, so it needs this fragment as its enclosing instance.
        return fragment.new BannerImageHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        // Layout resource id used for each banner item view.
        return R.layout.item_banner_image;
    }
}
