/*
 * Implements Serializable so a whole notice can be put into an Intent or Bundle; its three text
 * fields are fixed by the constructor.
 */
package com.wang.GOTunai.bean;

import java.io.Serializable;

/**
 * A notice handed to NoticeActivity; updateTime is epoch milliseconds as text.
 */
public class NoticeBean implements Serializable {
    private String title;
    private String content;
    /**
     * Held as text, so it must be parsed to a long before it can be formatted as a date.
     */
    private String updateTime;

    public NoticeBean(String title, String content, String updateTime) {
        this.title = title;
        this.content = content;
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
