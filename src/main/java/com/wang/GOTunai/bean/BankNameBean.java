/*
 * One bank as an entry in a single-choice picker. It carries Gson-exposed code, name, status,
 * image id and URL, creation time and two support flags. getPickerViewText supplies the entry's
 * label.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

public class BankNameBean extends CommonSinglePickBean {
    @Expose
    private String bankCode;
    @Expose
    private String bankName;
    @Expose
    private String bankStatus;
    /**
     * createTime is a primitive long, so when the JSON omits it the value stays 0 rather than
     * null; the String fields stay null.
     */
    @Expose
    private long createTime;
    @Expose
    private String imageId;
    @Expose
    private String imageUrl;
    /**
     * Both support flags are Strings, not booleans, so callers compare their text.
     */
    @Expose
    private String isSupportLoan;
    @Expose
    private String isSupportRepayment;

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBankStatus() {
        return this.bankStatus;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getImageId() {
        return this.imageId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getIsSupportLoan() {
        return this.isSupportLoan;
    }

    public String getIsSupportRepayment() {
        return this.isSupportRepayment;
    }

    @Override
    public String getPickerViewText() {
        return this.bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsSupportLoan(String isSupportLoan) {
        this.isSupportLoan = isSupportLoan;
    }

    public void setIsSupportRepayment(String isSupportRepayment) {
        this.isSupportRepayment = isSupportRepayment;
    }
}
