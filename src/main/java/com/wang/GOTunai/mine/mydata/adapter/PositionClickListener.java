/*
 * Click handler for one CompanySetAdapter row, holding that row's position.
 */
package com.wang.GOTunai.mine.mydata.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final CompanySetAdapter adapter;
    final int position;

    PositionClickListener(CompanySetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Looks up the item in the adapter's current list at click time and passes it to the
        // adapter's item listener.
        adapter.itemClickListener.onItemClick(adapter.companySets.get(this.position));
    }
}
