/*
 * Serializable envelope for a user loan info query: a code, a description and a UserLoanInfo
 * payload in data, all Gson-exposed.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BaseQueryUserLoanInfoBean implements Serializable {
    @Expose
    private String code;
    /**
     * Gson leaves data null when the response has no data member, so callers null-check it before
     * reading.
     */
    @Expose
    private UserLoanInfo data;
    @Expose
    private String description;

    public String getCode() {
        return this.code;
    }

    public UserLoanInfo getData() {
        return this.data;
    }

    public String getDescription() {
        return this.description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(UserLoanInfo data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
