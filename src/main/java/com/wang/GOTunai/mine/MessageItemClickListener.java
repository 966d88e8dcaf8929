/*
 * Handles a tap on a message row, ignoring any position outside the adapter's list. A message with
 * status "2" is passed to updateMessageStatus(false, false, 0, bean). Any other message has its
 * show flag flipped and the list redrawn, which expands or collapses its content.
 */
package com.wang.GOTunai.mine;

import android.view.View;
import android.widget.AdapterView;

import com.wang.GOTunai.bean.MessageCenterBean;

import java.util.List;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<MessageCenterBean> messages = activity.adapter.getMessages();
        if (position >= 0 && position < messages.size()) {
            MessageCenterBean bean = activity.adapter.getItem(position);
            if ("2".equals(bean.getNoticeStatus())) {
                activity.updateMessageStatus(false, false, 0, bean);
            } else {
                bean.setShow(!bean.isShow());
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
