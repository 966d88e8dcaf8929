/*
 * Read-only FAQ record that Gson fills through @Expose fields. Every field is a String, the two
 * counters included, so a count must be parsed before any arithmetic or comparison.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One online customer-service FAQ entry with its praise and criticism counts.
 */
public class OCSInfoBean {
    @Expose
    private String id;
    @Expose
    private String titleIndonesian;
    @Expose
    private String contentIndonesian;
    /**
     * Both counters are text; converting one with Integer.parseInt throws on null or on
     * non-numeric content.
     */
    @Expose
    private String praiseFrequency;
    @Expose
    private String criticizeFrequency;

    public String getId() {
        return id;
    }

    public String getTitleIndonesian() {
        return titleIndonesian;
    }

    public String getContentIndonesian() {
        return contentIndonesian;
    }

    public String getPraiseFrequency() {
        return praiseFrequency;
    }

    public String getCriticizeFrequency() {
        return criticizeFrequency;
    }
}
