/*
 * One final flag is fixed in the constructor; subscribers pick up the event by its type.
 */
package com.wang.GOTunai.bean.event;

/**
 * Asks the home tab to reload (posted after login).
 */
public class HomeReflushEvent {
    private final boolean reflush;

    public HomeReflushEvent(boolean reflush) {
        this.reflush = reflush;
    }
}
