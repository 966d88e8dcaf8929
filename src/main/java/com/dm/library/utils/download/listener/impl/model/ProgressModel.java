/*
 * An immutable progress snapshot whose fields are set only in the constructor; a percentage is
 * currentBytes * 100 / contentLength, for example 512 of 2048 bytes is 25, and is only meaningful
 * when contentLength is positive.
 */
package com.dm.library.utils.download.listener.impl.model;

/**
 * One progress report: bytes read so far, total length (-1 when unknown) and whether the read ended.
 */
public class ProgressModel {

    private final long currentBytes;
    private final long contentLength;
    private final boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
