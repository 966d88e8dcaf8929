/*
 * Gson-filled holder of one int type, which stays 0 when the JSON leaves it out.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

public class RegistTypeBean {
    @Expose
    private int type;

    public int getType() {
        return this.type;
    }
}
