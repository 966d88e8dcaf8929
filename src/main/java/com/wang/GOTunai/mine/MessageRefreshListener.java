/*
 * Swipe-to-refresh clears isLoadingMore first, then calls loadMessages for page 1 instead of the
 * current pageNum.
 */
package com.wang.GOTunai.mine;

import android.support.v4.widget.SwipeRefreshLayout;

class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessageActivity activity;

    MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isLoadingMore = false;
        activity.loadMessages(1, false);
    }
}
