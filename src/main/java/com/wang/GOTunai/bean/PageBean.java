/*
 * The outer class only scopes the nested PageResultBean, which Gson fills with the list of bank
 * cards.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Page wrapper of the bank card list.
 */
public class PageBean {

    public static class PageResultBean {
        @Expose
        private List<BankCardBean> list;

        public List<BankCardBean> getList() {
            return list;
        }
    }
}
