/*
 * The user's work record, filled from server JSON without @Expose marks, so it is read by a Gson
 * that does not require them. Every field is a String, income and start time included, so a number
 * or date must be converted by the caller. There are no setters; an edited record has to be sent
 * back through some other object.
 */
package com.wang.GOTunai.bean;

/**
 * The work-info record of the user as stored by the server.
 */
public class WorkInfoBean {
    private String id;
    private String unitIndustry;
    private String unitName;
    private String unitNature;
    private String unitPhone;
    /**
     * The area code is held apart from unitPhone, so a caller that needs the full number must
     * combine the two.
     */
    private String phoneAreaCode;
    private String unitEmail;
    private String department;
    private String inductionTime;
    private String monthIncome;
    private String detailedAddress;
    private String position;
    private String picUrl;
    private String unitAddressZipCode;
    /**
     * Two province and city pairs exist, unitProvince and unitCity here and the unitAddress ones
     * below; they are independent fields and nothing here keeps them in step.
     */
    private String unitProvince;
    private String unitCity;
    private String unitAddressProvince;
    private String unitAddressCity;
    private String unitAddressDetail;

    public String getId() {
        return id;
    }

    public String getUnitIndustry() {
        return unitIndustry;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitNature() {
        return unitNature;
    }

    public String getUnitPhone() {
        return unitPhone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getUnitEmail() {
        return unitEmail;
    }

    public String getDepartment() {
        return department;
    }

    public String getInductionTime() {
        return inductionTime;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getPosition() {
        return position;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUnitAddressZipCode() {
        return unitAddressZipCode;
    }

    public String getUnitProvince() {
        return unitProvince;
    }

    public String getUnitCity() {
        return unitCity;
    }

    public String getUnitAddressProvince() {
        return unitAddressProvince;
    }

    public String getUnitAddressCity() {
        return unitAddressCity;
    }

    public String getUnitAddressDetail() {
        return unitAddressDetail;
    }
}
