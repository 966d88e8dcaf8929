/*
 * Read-only status record with getters only. Each section status is an int, so a status missing
 * from the data reads as 0 rather than null, the same as the none state.
 */
package com.wang.GOTunai.bean;

/**
 * Review status of each data section (0 none, 1 calc, 2 failed, 3 reviewing, 4 under, 5 approved); isAudit "Y" while audited.
 */
public class MyDataStatusBean {
    private int idCardStatus;
    private int basisStatus;
    private int contactStatus;
    private int workStatus;
    private int equipmentStatus;
    private int tokopediaStatus;
    private int gojekStatus;
    private int bpjsStatus;
    private int npwpStatus;
    private int telkomselStatus;
    private int whatsappStatus;
    /**
     * A string, unlike the others, so it is null when absent; compare it as "Y".equals(isAudit).
     */
    private String isAudit;

    public int getIdCardStatus() {
        return idCardStatus;
    }

    public int getBasisStatus() {
        return basisStatus;
    }

    public int getContactStatus() {
        return contactStatus;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public int getTokopediaStatus() {
        return tokopediaStatus;
    }

    public int getGojekStatus() {
        return gojekStatus;
    }

    public int getBpjsStatus() {
        return bpjsStatus;
    }

    public int getNpwpStatus() {
        return npwpStatus;
    }

    public int getTelkomselStatus() {
        return telkomselStatus;
    }

    public int getWhatsappStatus() {
        return whatsappStatus;
    }

    public String getIsAudit() {
        return isAudit;
    }
}
