/*
 * Plain mutable holder for an address: id, zip code, province, city, area and detail. It has no
 * Gson annotations and no Serializable marker. It is filled either through the six-argument
 * constructor or built empty and set field by field.
 */
package com.wang.GOTunai.bean;

public class AddressInfinDetail {
    private String addressArea;
    private String addressCity;
    private String addressDetail;
    private String addressId;
    private String addressPrivince;
    private String addressZipCode;

    /**
     * Arguments run id, zip, province, city, area, detail, which is not the field declaration
     * order. All six are Strings, so swapped arguments still compile.
     */
    public AddressInfinDetail(String addressId, String addressZipCode, String addressPrivince, String addressCity, String addressArea, String addressDetail) {
        this.addressId = addressId;
        this.addressZipCode = addressZipCode;
        this.addressPrivince = addressPrivince;
        this.addressCity = addressCity;
        this.addressArea = addressArea;
        this.addressDetail = addressDetail;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public AddressInfinDetail() {
    }

    public String getAddressArea() {
        return this.addressArea;
    }

    public String getAddressCity() {
        return this.addressCity;
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getAddressPrivince() {
        return this.addressPrivince;
    }

    public String getAddressZipCode() {
        return this.addressZipCode;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressPrivince(String addressPrivince) {
        this.addressPrivince = addressPrivince;
    }

    public void setAddressZipCode(String addressZipCode) {
        this.addressZipCode = addressZipCode;
    }
}
