/*
 * Holds one date string as received, with no parsing.
 */
package com.wang.GOTunai.bean;

/**
 * The date a cached list of one type was last fetched, sent back as "gtDate".
 */
public class GtDate {
    private String gtDate;

    public String getGtDate() {
        return gtDate;
    }
}
