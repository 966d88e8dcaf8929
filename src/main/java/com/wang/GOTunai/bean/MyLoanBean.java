/*
 * Holds one loan row that Gson fills from JSON; there is no constructor or setter, so values come
 * only from parsing and are read through getters. Amounts and the deadline arrive as text, the two
 * timestamps as long numbers, and dayRate as a double.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * One loan of the user; status "4".."13" decides which amount and time the row shows.
 */
public class MyLoanBean {
    @Expose
    private String projectNum;
    @Expose
    private String resalePriceAsk;
    @Expose
    private String currentBalance;
    @Expose
    private String everyBalance;
    @Expose
    private String alreadyBalance;
    @Expose
    private String deadline;
    @Expose
    private String status;
    @Expose
    private String line;
    @Expose
    private long createTime;
    @Expose
    private long updateTime;
    /**
     * refundTime comes as text, unlike the two long timestamps above, so a caller that needs a
     * number must convert it.
     */
    @Expose
    private String refundTime;
    @Expose
    private double dayRate;

    public String getProjectNum() {
        return projectNum;
    }

    public String getResalePriceAsk() {
        return resalePriceAsk;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getEveryBalance() {
        return everyBalance;
    }

    public String getAlreadyBalance() {
        return alreadyBalance;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getStatus() {
        return status;
    }

    public String getLine() {
        return line;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public double getDayRate() {
        return dayRate;
    }
}
