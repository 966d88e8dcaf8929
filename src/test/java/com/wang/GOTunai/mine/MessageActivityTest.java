/*
 * Tests the message list against messages seeded on the server user. open replaces them with a
 * given number of unread entries, starts the activity and waits for the first page. A page holds
 * 10 items, and the list footer loads the next page. The second test covers opening an item, which
 * marks it read on the server, deleting a row through its inner control, and marking all messages
 * read through a confirm dialog.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MessageCenterBean;
import com.wang.GOTunai.testserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private MessageActivity open(State.User user, int messages) {
        // Clearing first keeps the counts exact, since the signed-in user may already hold
        // messages.
        user.messages.clear();
        for (int i = 1; i <= messages; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("id", "m" + i);
            m.put("title", "Judul " + i);
            m.put("content", "Isi pesan " + i);
            // "2" marks a message unread; once it is read the server holds "1", as the second test
            // checks.
            m.put("noticeStatus", "2");
            m.put("sendTime", "2026-12-01");
            user.messages.add(m);
        }
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppSupport.waitFor(() -> activity.adapter.getCount() > 0);
        return activity;
    }

    @Test
    public void listsMessagesAndLoadsTheNextPage() {
        MessageActivity activity = open(AppSupport.signIn(), 12);
        // Twelve seeded messages give a first page of 10.
        assertEquals(10, activity.adapter.getCount());
        View row = activity.adapter.getView(0, null, activity.messageListView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.dtv_title).getVisibility());
        assertEquals("Judul 1", ((TextView) row.findViewById(R.id.dtv_title)).getText().toString());

        HeaderViewListAdapter list = (HeaderViewListAdapter) activity.messageListView.getAdapter();
        // The last position of the header/footer wrapper is the footer; clicking it loads the next
        // page, which brings the count to 12.
        list.getView(list.getCount() - 1, null, activity.messageListView).performClick();
        AppSupport.waitFor(() -> activity.adapter.getCount() == 12);
        // After two pages the counter already points at the next one, so it reads 3.
        assertEquals(3, activity.pageNum);

        List<MessageCenterBean> rows = activity.adapter.getMessages();
        // setMessages takes the list as given, so the duplicated entry is kept and counted, giving
        // 13.
        rows.add(rows.get(0));
        activity.adapter.setMessages(rows);
        assertEquals(13, activity.adapter.getCount());
    }

    @Test
    public void readingDeletingAndMarkingAllRead() {
        State.User user = AppSupport.signIn();
        MessageActivity activity = open(user, 3);

        activity.messageListView.performItemClick(null, 0, 0);
        AppSupport.waitFor(() -> activity.adapter.getItem(0).isShow());
        assertEquals("1", user.messages.get(0).get("noticeStatus"));

        // Rows exist only after a layout pass. Child 1 is the second row and its second child is
        // the delete control, so m2 is removed and m1 stays first.
        AppSupport.layout(activity.messageListView);
        ((ViewGroup) activity.messageListView.getChildAt(1)).getChildAt(1).performClick();
        AppSupport.waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals(2, user.messages.size());
        assertEquals("m1", user.messages.get(0).get("id"));

        activity.tvRight.performClick();
        AppSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Confirming marks every message read on the server and in the adapter, while the item
        // opened earlier stays expanded.
        dialog.getDialog().findViewById(android.R.id.button1).performClick();
        AppSupport.waitFor(() -> "1".equals(activity.adapter.getItem(1).getNoticeStatus()));
        assertFalse(user.messages.stream().anyMatch(m -> "2".equals(m.get("noticeStatus"))));
        assertTrue(activity.adapter.getItem(0).isShow());
    }
}
