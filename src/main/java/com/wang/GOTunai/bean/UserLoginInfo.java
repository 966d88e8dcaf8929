/*
 * Gson-filled holder without @Expose marks, so only a Gson that does not require those marks fills
 * it; showCode defaults to false when absent.
 */
package com.wang.GOTunai.bean;

/**
 * The logged-in user as the login call returns it.
 */
public class UserLoginInfo {
    private String userId;
    private String token;
    private String phone;
    private String inviteCode;
    private boolean showCode;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isShowCode() {
        return showCode;
    }
}
