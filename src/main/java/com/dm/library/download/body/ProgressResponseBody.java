/*
 * Wraps another response body so that every read of it goes through a counting source that reports
 * progress to the given listener. Length and media type come straight from the wrapped body. The
 * buffered source is built on the first call to source() and the same instance is returned
 * afterwards, so one running byte total spans all reads.
 */
package com.dm.library.download.body;

import com.dm.library.download.progress.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 *  进度监听 ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {

    private BufferedSource bufferedSource;
    final ResponseBody delegate;
    final ProgressListener progressListener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.delegate = responseBody;
        this.progressListener = progressListener;
    }

    @Override public long contentLength() {
        return delegate.contentLength();
    }

    @Override public MediaType contentType() {
        return delegate.contentType();
    }

    @Override public BufferedSource source() {
        // Caching matters: a second wrapper would restart the byte count at zero and read the same
        // delegate source twice.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }
}
