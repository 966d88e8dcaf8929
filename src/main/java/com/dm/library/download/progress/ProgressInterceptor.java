/*
 * An OkHttp interceptor that lets the request go through unchanged and then rebuilds the response
 * around a ProgressResponseBody, which holds the original body and the listener given at
 * construction.
 */
package com.dm.library.download.progress;

import com.dm.library.download.body.ProgressResponseBody;
import com.dm.library.download.progress.listener.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body so that reading it reports progress to the listener.
 */
class ProgressInterceptor implements Interceptor {

    private final ProgressListener listener;

    ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // newBuilder() keeps the status, headers and the rest of the response, so only the body is
        // replaced.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
