/*
 * Holds only an employer's name, filled by deserialization.
 */
package com.wang.GOTunai.bean;

/**
 * One employer of the server's "enterprise" list.
 */
public class CompanySet {
    private String name;

    public String getName() {
        return name;
    }
}
