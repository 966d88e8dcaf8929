/*
 * Runs Downloader against the test server under Robolectric. One test waits until the listener's
 * onFinish count and the written file both equal the server's APK length. The other asks for a
 * missing file and checks the error toast, and that the existing file is left unchanged. The
 * listener keeps only the finished count.
 */
package com.dm.library.download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dm.library.download.progress.listener.impl.AbstractProgressListener;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.testserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The download library's job: a server file written to a path with progress on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    private final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
    /**
     * An array, so the anonymous listener can write the value the tests poll; -1 means not
     * finished.
     */
    private final long[] finished = {-1};
    private final AbstractProgressListener listener = new AbstractProgressListener() {
        @Override
        public void onProgress(long done, long contentLength, boolean end) {
        }

        @Override
        public void onFinish(long done, long contentLength, boolean end) {
            finished[0] = done;
        }
    };

    /**
     * Resetting both before and after keeps server state and app singletons from leaking into
     * other test classes.
     */
    @Before
    @After
    public void reset() {
        AppSupport.reset();
    }

    @Test
    public void downloadWritesTheServersFile() {
        byte[] apk = TestServer.state().files.get("GOTunai.apk");
        Downloader.download(RuntimeEnvironment.getApplication(), TestServer.start() + "files/GOTunai.apk", file.getPath(), listener);
        AppSupport.waitFor(() -> finished[0] == apk.length && file.length() == apk.length);
    }

    @Test
    public void failedAnswerKeepsTheFileAndShowsTheError() throws Exception {
        // Known contents are written first, so the test can tell the failed download neither
        // overwrote nor truncated the file.
        Files.write(file.toPath(), "lama".getBytes(StandardCharsets.UTF_8));
        Downloader.download(RuntimeEnvironment.getApplication(), TestServer.start() + "files/none.apk", file.getPath(), listener);
        // The answer comes from another thread, and the toast only appears once the looper runs,
        // so the test waits for it.
        AppSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载错误"));
        assertEquals("lama", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
