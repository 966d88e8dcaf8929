/*
 * WorkInfoActivity_ViewBinding attaches this listener to the R.id.tll_address_city row. It passes
 * the clicked view to WorkInfoActivity.onViewClicked(v), so the shared handler sees which row was
 * tapped.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressCityClickListener extends DebouncingOnClickListener {
    final WorkInfoActivity_ViewBinding binding;
    final WorkInfoActivity activity;

    AddressCityClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
