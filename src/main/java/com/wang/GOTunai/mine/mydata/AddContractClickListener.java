/*
 * Forwards a click on the bound view to AddContractActivity.onViewClicked(), which takes no
 * argument. DebouncingOnClickListener drops a repeat click that arrives before the main thread
 * re-enables clicking.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddContractClickListener extends DebouncingOnClickListener {
    final AddContractActivity_ViewBinding binding;
    final AddContractActivity activity;

    AddContractClickListener(AddContractActivity_ViewBinding binding, AddContractActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
