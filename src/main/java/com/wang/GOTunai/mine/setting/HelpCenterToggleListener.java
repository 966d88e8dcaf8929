/*
 * Click handler for one help row. It flips the bean's visible flag, copies the new value to the
 * row's checkbox and asks the adapter to redraw.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import com.wang.GOTunai.bean.HelpCenterBean;

/**
 * Opens or closes one help entry: the row's divider part (holding the answer) follows the flag.
 */
class HelpCenterToggleListener implements View.OnClickListener {
    final HelpCenterItemActivity.HelpCenterItemAdapter adapter;
    final HelpCenterBean item;
    final HelpCenterItemActivity.HelpCenterItemViewHolder holder;

    HelpCenterToggleListener(HelpCenterItemActivity.HelpCenterItemAdapter adapter, HelpCenterBean item,
                             HelpCenterItemActivity.HelpCenterItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The state lives on the bean, not on the holder. A closed entry (false) becomes true on
        // the first tap and false again on the second.
        item.setVisible(!item.getVisible());
        holder.checkBox.setChecked(item.getVisible());
        // notifyDataSetChanged redraws every row, not just the one that was tapped.
        adapter.notifyDataSetChanged();
    }
}
