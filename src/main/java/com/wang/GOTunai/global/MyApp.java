/*
 * Gives the whole process one static handle to the running Application, assigned in onCreate, and
 * keeps the logged-in user's info in memory on it; getInstance returns null until onCreate has
 * run.
 */
package com.wang.GOTunai.global;

import android.app.Application;

import com.wang.GOTunai.bean.UserLoginInfo;

public class MyApp extends Application {

    private static MyApp instance;

    private UserLoginInfo userLoginInfo;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public UserLoginInfo getUserLoginInfo() {
        return userLoginInfo;
    }

    public void setUserLoginInfo(UserLoginInfo userLoginInfo) {
        this.userLoginInfo = userLoginInfo;
    }
}
