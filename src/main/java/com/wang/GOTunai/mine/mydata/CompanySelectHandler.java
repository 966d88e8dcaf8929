/*
 * Runs when a company row is tapped. It returns that company's name as the result of
 * CompanyListActivity and closes the activity.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Intent;

import com.wang.GOTunai.bean.CompanySet;
import com.wang.GOTunai.mine.mydata.adapter.CompanySetAdapter;

class CompanySelectHandler implements CompanySetAdapter.CompanySetClickListener {
    final CompanyListActivity activity;

    CompanySelectHandler(CompanyListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(CompanySet data) {
        Intent intent = new Intent(activity, WorkInfoActivity.class);
        intent.putExtra("name", data.getName());
        // The launching activity receives result code 3000, with the chosen name stored under the
        // "name" extra. Naming WorkInfoActivity as the component has no effect on where a result
        // is delivered.
        activity.setResult(3000, intent);
        activity.finish();
    }

}
