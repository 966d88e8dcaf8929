/*
 * Unchecked exception for a rejected API response, carrying the server's code, message and payload
 * text.
 */
package com.wang.GOTunai.utils.retrofit;

/**
 * A response whose resCode is not "000000"; data is the payload as JSON text.
 */
public class ApiException extends RuntimeException {
    public String code;
    public String msg;
    public String data;

    public ApiException(String code, String msg, String data) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    @Override
    public String getMessage() {
        // Returns the public field, so a later change to msg shows here, while the message given
        // to super stays fixed.
        return msg;
    }
}
