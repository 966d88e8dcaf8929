/*
 * Carries the outcome flag and the stored picture's url together; the fields are not final, but
 * there are no setters, so they never change after construction.
 */
package com.wang.GOTunai.bean.event;

/**
 * Posted when the face check is done and its picture is stored on the server.
 */
public class FaceResultEvent {
    private boolean success;
    private String url;

    public FaceResultEvent(boolean success, String url) {
        this.success = success;
        this.url = url;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }
}
