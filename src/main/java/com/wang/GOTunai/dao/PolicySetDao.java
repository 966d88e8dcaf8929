/*
 * Stateless singleton that reads the policy JSON by name from SharedPreferences, with an
 * empty-string default, and parses it into a PolicySet.
 */
package com.wang.GOTunai.dao;

import android.content.Context;

import com.dm.library.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.wang.GOTunai.bean.PolicySet;

/**
 * The server policy parameters kept in the preferences store (key "policy_" + name); null when
 * none is kept.
 */
public class PolicySetDao {

    private static final PolicySetDao instance = new PolicySetDao();

    public static PolicySetDao getInstance() {
        return instance;
    }

    public PolicySet getPolicySet(Context context, String name) {
        String json = (String) SharedPreferencesUtils.get(context, "policy_" + name, "");
        // A plain new Gson() ignores @Expose, so the unmarked paramValue is filled.
        return json.isEmpty() ? null : new Gson().fromJson(json, PolicySet.class);
    }
}
