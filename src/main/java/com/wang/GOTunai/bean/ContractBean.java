/*
 * One contact entry. It is Serializable, so it can be put into Intent extras or a Bundle whole.
 */
package com.wang.GOTunai.bean;

import java.io.Serializable;

/**
 * One emergency contact; relationship 0, 1 or 2, contactStatus as in ContractStatusHelper.
 */
public class ContractBean implements Serializable {
    /**
     * The three text fields start as "", so their getters return an empty string rather than null
     * unless a setter is given null.
     */
    private String contactRealName = "";
    private String contactPhone = "";
    private String contactAddress = "";
    /**
     * contactStatus and relationship have no setters and stay 0 unless deserialization fills them.
     */
    private int contactStatus;
    private int relationship;

    public String getContactRealName() {
        return contactRealName;
    }

    public void setContactRealName(String contactRealName) {
        this.contactRealName = contactRealName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public int getContactStatus() {
        return contactStatus;
    }

    public int getRelationship() {
        return relationship;
    }
}
