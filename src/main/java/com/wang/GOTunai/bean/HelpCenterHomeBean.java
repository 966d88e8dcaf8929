/*
 * A topic's id and title as sent by the server, used to fetch that topic's entries.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One help-center topic.
 */
public class HelpCenterHomeBean {
    @Expose
    private String id;
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
