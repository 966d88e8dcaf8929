/*
 * Read-only record of recognized identity fields, all kept as raw strings; the formats noted are
 * not checked here, so any field may be null or differ.
 */
package com.wang.GOTunai.bean;

/**
 * Fields read from a KTP photo: gender "0"/"1", religionId "1000".."1006", birthday yyyy-MM-dd.
 */
public class IdentityOcrBean {
    private String realName;
    private String idCard;
    private String gender;
    private String religionId;
    private String birthday;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getGender() {
        return gender;
    }

    public String getReligionId() {
        return religionId;
    }

    public String getBirthday() {
        return birthday;
    }
}
