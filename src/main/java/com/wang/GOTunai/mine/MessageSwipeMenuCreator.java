/*
 * Builds the swipe menu for message rows, and each menu gets one delete item. The item has a red
 * background, a white title of size 14 taken from tips_delete, and a width of 55 dp converted to
 * pixels for the screen. Its clicks go to MessageSwipeMenuItemListener.
 */
package com.wang.GOTunai.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dm.library.utils.DisplayUtil;
import com.dm.library.widgets.swipemenulv.SwipeMenu;
import com.dm.library.widgets.swipemenulv.SwipeMenuCreator;
import com.dm.library.widgets.swipemenulv.SwipeMenuItem;
import com.wang.GOTunai.R;

class MessageSwipeMenuCreator implements SwipeMenuCreator {
    final MessageActivity activity;

    MessageSwipeMenuCreator(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.delete_red)));
        deleteItem.setWidth(DisplayUtil.dp2px(activity, 55.0F));
        deleteItem.setTitle(activity.getString(R.string.tips_delete));
        deleteItem.setTitleSize(14);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }
}
