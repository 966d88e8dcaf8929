/*
 * The final reason text is fixed when the event is created.
 */
package com.wang.GOTunai.bean.event;

/**
 * Posted when the session ends; MainActivity then opens the login screen.
 */
public class Logout {
    private final String reason;

    public Logout(String reason) {
        this.reason = reason;
    }
}
