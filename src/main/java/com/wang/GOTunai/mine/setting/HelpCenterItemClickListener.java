/*
 * List click listener that opens HelpCenterItemActivity for the tapped entry of the activity's
 * items list. It sends the same id and title extras as the adapter's row listener.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wang.GOTunai.bean.HelpCenterHomeBean;

class HelpCenterItemClickListener implements AdapterView.OnItemClickListener {
    final HelpCenterActivity activity;

    HelpCenterItemClickListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.items directly, so that list must be the one the AdapterView
        // is showing.
        HelpCenterHomeBean item = activity.items.get(position);
        activity.startActivity(new Intent(activity, HelpCenterItemActivity.class)
                .putExtra("id", item.getId()).putExtra("title", item.getTitle()));
    }
}
