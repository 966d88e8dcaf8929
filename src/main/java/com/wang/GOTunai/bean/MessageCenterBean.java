/*
 * A notice record deserialized through Gson.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One message: noticeStatus "1" read, "2" unread; show is the row's expanded state on the device.
 */
public class MessageCenterBean {
    @Expose
    private String id;
    @Expose
    private String noticeStatus;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String sendTime;
    private boolean show;

    public String getId() {
        return id;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    /**
     * Lets the app mark a message as read locally without reloading it.
     */
    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
