/*
 * WorkInfoActivity_ViewBinding attaches this listener to the R.id.tll_address_province row. It
 * hands the tapped view to WorkInfoActivity.onViewClicked(v), where one handler serves every
 * clickable row.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressProvinceClickListener extends DebouncingOnClickListener {
    final WorkInfoActivity_ViewBinding binding;
    final WorkInfoActivity activity;

    AddressProvinceClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
