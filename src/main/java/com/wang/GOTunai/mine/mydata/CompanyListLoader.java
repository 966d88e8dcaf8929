/*
 * Acts as an RxJava Consumer that receives a list of CompanySet and appends it to
 * CompanyListActivity.companies, the list that CompanySearchWatcher filters. Each emission is
 * added to what is already stored.
 */
package com.wang.GOTunai.mine.mydata;

import com.wang.GOTunai.bean.CompanySet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class CompanyListLoader implements Consumer<ArrayList<CompanySet>> {
    final CompanyListActivity activity;

    CompanyListLoader(CompanyListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void accept(ArrayList<CompanySet> data) throws Exception {

        activity.companies.addAll(data);
    }

}
