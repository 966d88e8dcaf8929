/*
 * Row click listener for HelpCenterAdapter that opens HelpCenterItemActivity for one item. The
 * item's id and title go along as extras.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.view.View;

import com.wang.GOTunai.bean.HelpCenterHomeBean;

class HelpCenterAdapterClickListener implements View.OnClickListener {
    final HelpCenterActivity.HelpCenterAdapter adapter;
    /**
     * Fixed when the listener is made, so each instance always opens the item at this index.
     */
    final int position;

    HelpCenterAdapterClickListener(HelpCenterActivity.HelpCenterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up at click time, from whatever the adapter holds at that index then.
        HelpCenterHomeBean item = adapter.getItem(position);
        adapter.context.startActivity(new Intent(adapter.context, HelpCenterItemActivity.class)
                .putExtra("id", item.getId()).putExtra("title", item.getTitle()));
    }
}
