/*
 * List adapter for the message center that holds MessageCenterBean rows and draws each one as a
 * title, time, content text, unread dot and expand arrow. Rows are appended, replaced or all
 * marked read through the public methods, and each of these redraws the list. Item clicks flip a
 * bean's show flag and call notifyDataSetChanged, which expands or collapses that row's content.
 * getMessages hands out the live list, not a copy.
 */
package com.wang.GOTunai.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MessageCenterBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 before any data arrives; setMessages swaps in the caller's
     * list by reference.
     */
    private List<MessageCenterBean> messages = new ArrayList<>();


    public MessageCenterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds to the end of the current rows; null is ignored and causes no redraw.
     */
    public void appendMessages(List<MessageCenterBean> messages) {
        if (messages != null) {
            this.messages.addAll(messages);
            notifyDataSetChanged();
        }
    }

    /**
     * Null keeps the current rows. Otherwise the given list is kept by reference, not copied, and
     * the previous list is emptied unless it is the one given.
     */
    public void setMessages(List<MessageCenterBean> messages) {
        if (messages != null) {
            if (this.messages != messages) this.messages.clear();
            this.messages = messages;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageCenterBean getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it changes when rows are inserted ahead of it.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Inflates and caches the child views only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            holder = new ItemViewHolder();
            holder.titleView = (DTextView) convertView.findViewById(R.id.dtv_title);
            holder.timeView = (DTextView) convertView.findViewById(R.id.dtv_time);
            holder.contentView = (DTextView) convertView.findViewById(R.id.dtv_content);
            holder.dotView = (DTextView) convertView.findViewById(R.id.dtv_dot);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon_right);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        MessageCenterBean item = messages.get(position);
        // Status "1" is shown as read, with the dot hidden and gray text. Any other value,
        // including null, shows the dot and dark text.
        if ("1".equals(item.getNoticeStatus())) {
            holder.dotView.setVisibility(View.INVISIBLE);
            holder.contentView.setTextColor(context.getResources().getColor(R.color.bg_gray_5));
            holder.timeView.setTextColor(context.getResources().getColor(R.color.bg_gray_5));
        } else {
            holder.dotView.setVisibility(View.VISIBLE);
            holder.contentView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.timeView.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        if (item.isShow()) {
            holder.iconView.setImageResource(R.mipmap.icon_down);
            // Expanded content shows up to 20 lines without truncation. setMaxLines comes after
            // setSingleLine(false), because leaving single-line mode resets the line limit.
            holder.contentView.setEllipsize(null);
            holder.contentView.setSingleLine(false);
            holder.contentView.setMaxLines(20);
        } else {
            holder.iconView.setImageResource(R.mipmap.icon_right);
            holder.contentView.setEllipsize(TextUtils.TruncateAt.END);
            holder.contentView.setMaxLines(1);
            holder.contentView.setSingleLine(true);
        }
        holder.titleView.setTextContent(item.getTitle());
        // A row with an empty or null title removes the title view from the layout.
        holder.titleView.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        holder.contentView.setTextContent(item.getContent());
        holder.timeView.setTextContent(String.valueOf(item.getSendTime()));
        return convertView;
    }

    public List<MessageCenterBean> getMessages() {
        return messages;
    }

    /**
     * Sets every row's status to "1" in place and redraws once; an empty list is left alone with
     * no redraw.
     */
    public void markAllRead() {
        if (messages.size() > 0) {
            for (MessageCenterBean bean : messages) {
                bean.setNoticeStatus("1");
            }
            notifyDataSetChanged();
        }
    }

    class ItemViewHolder {
        private ImageView iconView;
        private DTextView titleView;
        private DTextView contentView;
        private DTextView timeView;
        private DTextView dotView;
    }
}
