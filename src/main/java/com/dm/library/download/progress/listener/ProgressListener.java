/*
 * Callback receiving running byte totals, total length and an end-of-stream flag.
 */
package com.dm.library.download.progress.listener;

/**
 *  回调
 */
public interface ProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
