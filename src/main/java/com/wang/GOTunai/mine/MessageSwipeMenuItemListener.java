/*
 * Handles the delete item in a row's swipe menu by passing that row's message to
 * updateMessageStatus(false, true, 1, bean). The menu index is not checked, since the menu holds
 * one item. Nothing happens while the activity has no adapter.
 */
package com.wang.GOTunai.mine;

import com.dm.library.widgets.swipemenulv.SwipeMenu;
import com.dm.library.widgets.swipemenulv.SwipeMenuListView;
import com.wang.GOTunai.bean.MessageCenterBean;

class MessageSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MessageActivity activity;

    MessageSwipeMenuItemListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (activity.adapter != null) {
            MessageCenterBean bean = activity.adapter.getItem(position);
            activity.updateMessageStatus(false, true, 1, bean);
        }
        return false;
    }
}
