/*
 * Gson-exposed holder for a bank card. It carries the card number, bank code, id, name and image
 * URL, card type, the holder's real name and ID card number, and a loan use value. Every field is
 * a String that stays null until set.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * Unlike several sibling beans it is not Serializable, so it cannot travel in an Intent or Bundle
 * as a Serializable extra.
 */
public class BankCardBean {
    /**
     * Card and ID numbers are Strings, so leading zeros survive where a numeric type would drop
     * them.
     */
    @Expose
    private String bankCardNumber;
    @Expose
    private String bankCode;
    @Expose
    private String bankId;
    @Expose
    private String bankImgUrl;
    @Expose
    private String bankName;
    @Expose
    private String cardType;
    @Expose
    private String idCard;
    @Expose
    private String loanUse;
    @Expose
    private String realName;

    public String getBankCardNumber() {
        return this.bankCardNumber;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankId() {
        return this.bankId;
    }

    public String getBankImgUrl() {
        return this.bankImgUrl;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getLoanUse() {
        return this.loanUse;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankImgUrl(String bankImgUrl) {
        this.bankImgUrl = bankImgUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLoanUse(String loanUse) {
        this.loanUse = loanUse;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
