/*
 * Lazily created singleton that keeps the access token in memory and in shared preferences under
 * the key "Authorization". saveToken writes both copies and clearToken removes both, so the two
 * stay in step when only these methods change them.
 */
package com.dm.library.params;

import android.content.Context;

import com.dm.library.utils.SharedPreferencesUtils;

/**
 * Authorization token manager
 */
public class AuthManager {

    private static AuthManager instance;

    private String token;

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void saveToken(Context context, String accessToken) {
        SharedPreferencesUtils.put(context, "Authorization", accessToken);
        this.token = accessToken;
    }

    public void clearToken(Context context) {
        SharedPreferencesUtils.remove(context, "Authorization");
        this.token = null;
    }
}
