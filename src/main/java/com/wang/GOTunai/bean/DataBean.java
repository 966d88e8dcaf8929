/*
 * Generic page wrapper; only fields marked @Expose are used by a Gson configured to require that
 * annotation.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of a paged list.
 */
public class DataBean<T> {
    @Expose
    private List<T> list;
    @Expose
    private boolean hasNextPage;
    @Expose
    private int pageIndex;

    public List<T> getList() {
        return list;
    }

    /**
     * Lets a caller replace the page's list, for example to merge pages.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Defaults to false when absent.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
