/*
 * Filled by a plain Gson parse in PolicySetDao; paramValue has no setter.
 */
package com.wang.GOTunai.bean;

/**
 * A server policy parameter (for example PWDREGEX, the password pattern).
 */
public class PolicySet {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }
}
