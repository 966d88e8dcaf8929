/*
 * Gson TypeToken subclass that captures ArrayList<HotRecommendedBean> as a full generic type, so
 * Gson can deserialize a JSON array into that list.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import com.google.gson.reflect.TypeToken;
import com.wang.GOTunai.bean.HotRecommendedBean;

import java.util.ArrayList;

class HotRecommendedListTypeToken extends TypeToken<ArrayList<HotRecommendedBean>> {
    final MyDataNewFragment fragment;

    HotRecommendedListTypeToken(MyDataNewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
