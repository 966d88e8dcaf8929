/*
 * Forwards reads to the wrapped source and keeps a running byte total. After every read, including
 * the final one, it calls the owning body's listener with that total, the body's length and an
 * end-of-stream flag.
 */
package com.dm.library.download.body;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    //当前读取字节数
    long bytesRead = 0;
    final ProgressResponseBody body;

    ProgressSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.body = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Example: reads of 8192 and 1808 bytes report 8192, then 10000; the closing -1 reports
        // 10000 again with done true.
        long bytesIn = super.read(sink, byteCount);
        //增加当前读取的字节数，如果读取完成了bytesIn的值为-1
        bytesRead += bytesIn != -1 ? bytesIn : 0;
        //回调，如果contentLength()不知道长度，会返回-1
        if (body.progressListener != null)
            body.progressListener.update(bytesRead, body.delegate.contentLength(), bytesIn == -1);
        return bytesIn;
    }
}
