/*
 * Sets isLoadingMore before calling loadMessages with the activity's current pageNum, so the load
 * sees the flag already on.
 */
package com.wang.GOTunai.mine;

import com.dm.library.widgets.DMListView;

class MessageLoadMoreListener implements DMListView.OnLoadMoreListener {
    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.isLoadingMore = true;
        activity.loadMessages(activity.pageNum, false);
    }
}
