/*
 * Gson fills all three fields; with no setters or constructor an entry never changes after
 * parsing, and a missing integral reads as 0.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One points entry: when (epoch ms), why, and how many points.
 */
public class ScoreDetailBean {
    @Expose
    private long createTime;
    @Expose
    private String description;
    @Expose
    private int integral;

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getIntegral() {
        return integral;
    }
}
