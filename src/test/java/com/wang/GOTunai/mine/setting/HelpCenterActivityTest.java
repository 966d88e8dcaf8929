/*
 * Walks the help center from its topic list to one topic's entries and checks how an entry expands
 * and collapses. Rows are built directly through the adapter's getView. Topic clicks are captured
 * as intents, and the intent for topic "2" is replayed to open the entries screen. Expansion is
 * kept in the adapter, so a row shows its new state only when it is rebound.
 */
package com.wang.GOTunai.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    @Test
    public void topicsOpenTheirEntriesWhichExpandAndCollapse() {
        // This is the only test, so the reset runs just at the start instead of in a
        // @Before/@After pair.
        AppSupport.reset();
        HelpCenterActivity topics = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The adapter is set only after the topic request returns.
        AppSupport.waitFor(() -> topics.listview.getAdapter() != null);
        assertEquals(2, topics.listview.getAdapter().getCount());
        // Builds the second topic's row directly from the adapter, without waiting for layout.
        View row = topics.listview.getAdapter().getView(1, null, topics.listview);
        assertEquals("Pinjaman", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Both a click on the row's title and a list item click open the entries screen, each
        // carrying the topic id as a string: "2" here and "1" below for position 0.
        row.findViewById(R.id.tv_title).performClick();
        Intent open = shadowOf(topics).getNextStartedActivity();
        assertEquals(HelpCenterItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("id"));
        topics.listview.performItemClick(null, 0, 0);
        assertEquals("1", shadowOf(topics).getNextStartedActivity().getStringExtra("id"));

        // Reuses the captured intent so the entries screen loads topic "2".
        HelpCenterItemActivity entries = Robolectric.buildActivity(HelpCenterItemActivity.class, open).setup().get();
        AppSupport.waitFor(() -> entries.listview.getAdapter() != null);
        assertEquals(2, entries.listview.getAdapter().getCount());
        View entry = entries.listview.getAdapter().getView(0, null, entries.listview);
        assertEquals("Berapa lama proses pinjaman?", ((TextView) entry.findViewById(R.id.tv_title)).getText().toString());
        // A collapsed entry hides its divider (and its content).
        assertEquals(View.GONE, entry.findViewById(R.id.divider).getVisibility());

        entry.findViewById(R.id.tv_title).performClick();
        // Passing the same view back as convertView rebinds it, which shows the expanded state the
        // title click stored in the adapter.
        entry = entries.listview.getAdapter().getView(0, entry, entries.listview);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.divider).getVisibility());
        assertTrue(((CheckBox) entry.findViewById(R.id.cb_select)).isChecked());
        assertEquals("Pengajuan ditinjau dalam 1 hari kerja.", ((TextView) entry.findViewById(R.id.tv_content)).getText().toString());

        // A second click on the title toggles the entry back to collapsed.
        entry.findViewById(R.id.tv_title).performClick();
        entry = entries.listview.getAdapter().getView(0, entry, entries.listview);
        assertEquals(View.GONE, entry.findViewById(R.id.divider).getVisibility());
    }
}
