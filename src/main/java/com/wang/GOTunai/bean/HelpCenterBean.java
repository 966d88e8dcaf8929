/*
 * Help entries deserialized through Gson.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One help entry of a topic; visible is the entry's open state on screen, not sent by the server.
 */
public class HelpCenterBean {
    @Expose
    private String title;
    @Expose
    private String content;
    private boolean visible;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
