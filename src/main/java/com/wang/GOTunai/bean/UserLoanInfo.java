/*
 * Serializable loan limits and terms parsed by Gson, so one object can be passed whole in an
 * Intent. The amounts and the fee rate are doubles while serviceFee is text; loanStatus and tenor
 * default to 0 when the JSON leaves them out.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserLoanInfo implements Serializable {
    @Expose
    private double maxAmount;
    @Expose
    private double minAmount;
    @Expose
    private double borrowFeeRate;
    @Expose
    private String serviceFee;
    @Expose
    private int loanStatus;
    @Expose
    private int tenor;

    public double getMaxAmount() {
        return this.maxAmount;
    }

    public double getMinAmount() {
        return this.minAmount;
    }

    public double getBorrowFeeRate() {
        return this.borrowFeeRate;
    }

    public String getServiceFee() {
        return this.serviceFee;
    }

    public int getLoanStatus() {
        return this.loanStatus;
    }

    public int getTenor() {
        return this.tenor;
    }
}
