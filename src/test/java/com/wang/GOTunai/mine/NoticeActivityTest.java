/*
 * Opens NoticeActivity with a NoticeBean extra and checks that the screen title is fixed, while
 * the notice's title, text and formatted update time all come from that bean.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NoticeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void showsTheNoticeItWasOpenedWith() {
        // The third bean argument is a timestamp in milliseconds, given as a string, which the
        // activity formats for display.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                .putExtra("notice", new NoticeBean("Libur nasional", "Layanan tutup besok.", "1699963200000"));
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();

        assertEquals("Pengumuman", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Libur nasional", activity.tvNoticeTitle.getText().toString());
        assertEquals("Layanan tutup besok.", activity.tvNoticeContext.getText().toString());
        // Only the first ten characters, the date part, are compared, so anything the format
        // appends after them does not affect the result.
        assertEquals("2023-11-14", activity.tvNoticeUpdateTime.getText().toString().substring(0, 10));
    }
}
