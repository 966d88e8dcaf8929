/*
 * Serializable, Gson-exposed record for one agreement: name, number, type, text, id, and update id
 * and time, all held as Strings.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and any
 * field change makes older serialized instances unreadable.
 */
public class AgreementBean implements Serializable {
    @Expose
    private String agreementName;
    @Expose
    private String agreementNo;
    @Expose
    private String agreementText;
    @Expose
    private String agreementType;
    @Expose
    private String id;
    @Expose
    private String updateId;
    @Expose
    private String updateTime;

    public String getAgreementName() {
        return this.agreementName;
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public String getAgreementText() {
        return this.agreementText;
    }

    public String getAgreementType() {
        return this.agreementType;
    }

    public String getId() {
        return this.id;
    }

    public String getUpdateId() {
        return this.updateId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists the fields in a different order from their declaration, type first and text last.
        // A null field prints inside the quotes, as in id='null'. agreementText is included whole,
        // so the string can be very long.
        return "AgreementBean{agreementType='" + this.agreementType + '\'' + ", id='" + this.id + '\'' + ", updateId='" + this.updateId + '\'' + ", updateTime='" + this.updateTime + '\'' + ", agreementName='" + this.agreementName + '\'' + ", agreementNo='" + this.agreementNo + '\'' + ", agreementText='" + this.agreementText + '\'' + '}';
    }
}
