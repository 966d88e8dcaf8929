/*
 * Stateless singleton that reads the JSON string for a type from SharedPreferences, with an
 * empty-string default, and parses it with Gson into a GtDate.
 */
package com.wang.GOTunai.dao;

import android.content.Context;

import com.dm.library.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.wang.GOTunai.bean.GtDate;

/**
 * The GtDate kept for each type of cached list (in the preferences store, key "gt_date_" + type);
 * null when none is kept.
 */
public class GtDateRepository {

    private static final GtDateRepository instance = new GtDateRepository();

    public static GtDateRepository getInstance() {
        return instance;
    }

    public GtDate getGtDate(Context context, String type) {
        String json = (String) SharedPreferencesUtils.get(context, "gt_date_" + type, "");
        // An empty value means nothing is stored; malformed JSON makes fromJson throw.
        return json.isEmpty() ? null : new Gson().fromJson(json, GtDate.class);
    }
}
