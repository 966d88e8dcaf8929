/*
 * Read-only record with no setters; every field, including the amount range, term and interest, is
 * a raw string that is never parsed here, and stays null when absent from the response.
 */
package com.wang.GOTunai.bean;

/**
 * A recommended loan app: name, store link, icon path (relative to the server), amount range,
 * term and interest.
 */
public class HotRecommendedBean {
    private String name;
    private String appLink;
    private String appUrl;
    private String appLine;
    private String appDeadline;
    private String interest;

    public String getName() {
        return name;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppLine() {
        return appLine;
    }

    public String getAppDeadline() {
        return appDeadline;
    }

    public String getInterest() {
        return interest;
    }
}
