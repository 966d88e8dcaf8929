/*
 * url has both a getter and a setter, so a caller may rewrite it after parsing.
 */
package com.wang.GOTunai.bean;

/**
 * An uploaded file; url is the path relative to the server base URL.
 */
public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
