/*
 * Forwards a click on its view to CompanyListActivity.onViewClicked(), which takes no view
 * argument. DebouncingOnClickListener swallows repeat clicks that come before clicking is
 * re-enabled on the main thread.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyListClickListener extends DebouncingOnClickListener {
    final CompanyListActivity_ViewBinding binding;
    final CompanyListActivity activity;

    CompanyListClickListener(CompanyListActivity_ViewBinding binding, CompanyListActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }

}
