package com.wang.GOTunai.mine.mydata.adapter;

import android.view.View;

import com.wang.GOTunai.bean.CompanySet;

/**
 * Reports the item at the position captured when the row was bound.
 */
class PositionClickListener implements View.OnClickListener {
    final CompanySetAdapter adapter;
    final int position;

    PositionClickListener(CompanySetAdapter companySetAdapter, int i) {
        adapter = companySetAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The adapter's itemClickListener must be set before the first tap, because there is no
        // null check.
        adapter.itemClickListener.onItemClick((CompanySet) adapter.companySets.get(this.position));
    }
}
