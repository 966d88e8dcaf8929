/*
 * Immutable envelope whose three fields are set once by the constructor and only read through
 * getters, so an instance never changes after it is built.
 */
package com.wang.GOTunai.bean;

/**
 * The server's response envelope: resCode "000000" is success; data is the payload (JSON text
 * when it is not a plain string).
 */
public class NewResultBean {
    private String resCode;
    private String resMsg;
    /**
     * data stays a String even for structured payloads, so a second parse step is needed to turn
     * it into typed objects.
     */
    private String data;

    public NewResultBean(String resCode, String resMsg, String data) {
        this.resCode = resCode;
        this.resMsg = resMsg;
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getData() {
        return data;
    }
}
