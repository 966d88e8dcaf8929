/*
 * Subclasses Gson's TypeToken to capture the full generic type ArrayList<HotRecommendedBean>, so
 * Gson can turn a JSON array into that list type. It also stores the activity it was made for.
 */
package com.wang.GOTunai.mine.mydata;

import com.google.gson.reflect.TypeToken;
import com.wang.GOTunai.bean.HotRecommendedBean;

import java.util.ArrayList;

class HotRecommendedTypeToken extends TypeToken<ArrayList<HotRecommendedBean>> {
    final HotRecommendedActivity activity;

    HotRecommendedTypeToken(HotRecommendedActivity activity) {
        this.activity=activity;
    }

}
