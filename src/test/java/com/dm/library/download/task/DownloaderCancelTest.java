/*
 * Checks that cancelCalls for a URL returns without throwing when no download has run yet.
 */
package com.dm.library.download.task;

import org.junit.Test;

/** Plain JUnit, so no other test has made Downloader's shared client in this class loader. */
public class DownloaderCancelTest {

    @Test
    public void cancellingBeforeAnyDownloadDoesNothing() {
        Downloader.cancelCalls("http://127.0.0.1/files/GOTunai.apk");
    }
}
