/*
 * Gson wrapper whose only field is the list of help entries.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HelpCenterRootBean {
    @Expose
    private List<HelpCenterBean> list;

    public List<HelpCenterBean> getList() {
        return list;
    }
}
