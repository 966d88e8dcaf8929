/*
 * Callback contract with two hooks: one delivers a fragment-replacement event, the other a page
 * string.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;

/**
 * @Description 信用流程事件
 */
public interface CreditEventCallback {

    void sendEvent(CreditRepleaceFragmentEvent event);
    void process(String page);
}
