/*
 * Read-only identity record; cardStatus is a string, so it is compared as text, and a null status
 * is never equal to "2".
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * The user's identity check: cardStatus "2" means verified.
 */
public class IdentifyInfoBean {
    @Expose
    private String cardStatus;
    @Expose
    private String realName;
    @Expose
    private String idCard;

    public String getCardStatus() {
        return cardStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
