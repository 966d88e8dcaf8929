/*
 * Read-only record of the user's basic profile fields. There are no setters or constructors, so
 * the private fields can only be filled by reflection-based deserialization, and any field absent
 * from the data stays null. Every value, including sex, degree, marriage and dateBirth, is kept as
 * a raw string; nothing is parsed or checked here, so callers must handle null and the server's
 * formats themselves.
 */
package com.wang.GOTunai.bean;

/**
 * The basic-info record of the user as stored by the server.
 */
public class BasicDataBean {
    private String addressId;
    private String studentId;
    private String realName;
    private String idCard;
    private String religionId;
    private String bankId;
    private String bankNo;
    /**
     * Three separate province/city pairs are kept: native, live and liveAddress. Each getter
     * returns its own field and nothing is merged or copied between them.
     */
    private String nativeProvince;
    private String nativeCity;
    private String liveAddressZipCode;
    private String sex;
    private String degree;
    private String familyInformation;
    private String marriage;
    private String motherName;
    private String dateBirth;
    private String liveDelAddress;
    /**
     * socialAccountType and socialAccount are stored independently, so either one may be null
     * without the other.
     */
    private String socialAccountType;
    private String socialAccount;
    private String liveProvince;
    private String liveCity;
    private String liveAddressProvince;
    private String liveAddressCity;
    private String liveAddressDetail;

    public String getAddressId() {
        return addressId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getReligionId() {
        return religionId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getNativeProvince() {
        return nativeProvince;
    }

    public String getNativeCity() {
        return nativeCity;
    }

    public String getLiveAddressZipCode() {
        return liveAddressZipCode;
    }

    public String getSex() {
        return sex;
    }

    public String getDegree() {
        return degree;
    }

    public String getFamilyInformation() {
        return familyInformation;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getLiveDelAddress() {
        return liveDelAddress;
    }

    public String getSocialAccountType() {
        return socialAccountType;
    }

    public String getSocialAccount() {
        return socialAccount;
    }

    public String getLiveProvince() {
        return liveProvince;
    }

    public String getLiveCity() {
        return liveCity;
    }

    public String getLiveAddressProvince() {
        return liveAddressProvince;
    }

    public String getLiveAddressCity() {
        return liveAddressCity;
    }

    public String getLiveAddressDetail() {
        return liveAddressDetail;
    }
}
