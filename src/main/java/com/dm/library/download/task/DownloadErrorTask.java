/*
 * Runnable posted to the main thread that shows a download error notice with the exception
 * message, using the originating callback's context.
 */
package com.dm.library.download.task;

import com.dm.library.utils.NoticeCenter;

import java.io.IOException;

class DownloadErrorTask implements Runnable {

    final DownloadCallback caller;

    final IOException exception;

    DownloadErrorTask(DownloadCallback caller, IOException e) {
        this.caller = caller;
        this.exception = e;
    }

    @Override
    public void run() {
        NoticeCenter.getInstance().show(caller.context,"下载错误"+exception.getMessage());
    }
}
