/*
 * Wraps a 10000-byte body in ProgressResponseBody and checks the listener calls made while it is
 * read in full.
 */
package com.dm.library.download.body;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

public class ProgressResponseBodyTest {

    @Test
    public void reportsRunningByteCountAndDoneAtEndOfStream() throws Exception {
        byte[] data = new byte[10000];
        List<String> updates = new ArrayList<>();
        ProgressResponseBody body = new ProgressResponseBody(
                ResponseBody.create(MediaType.parse("application/octet-stream"), data),
                (bytesRead, contentLength, done) -> updates.add(bytesRead + "/" + contentLength + "/" + done));

        // Reading the whole body is what drives the listener calls.
        assertEquals(10000, body.bytes().length);

        // The last call reports done at end of stream. The one before it already carries the full
        // count, with done still false.
        assertEquals("10000/10000/true", updates.get(updates.size() - 1));
        assertEquals("10000/10000/false", updates.get(updates.size() - 2));
    }
}
