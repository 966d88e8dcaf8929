/*
 * Gson wrapper whose only field is the list of help topics.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HelpCenterHomeRootBean {
    @Expose
    private List<HelpCenterHomeBean> list;

    public List<HelpCenterHomeBean> getList() {
        return list;
    }
}
