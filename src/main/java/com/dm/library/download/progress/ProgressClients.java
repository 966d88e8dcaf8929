/*
 * Derives a new client from the given one's builder, adding a progress interceptor built around
 * the listener; the passed client is left unchanged.
 */
package com.dm.library.download.progress;

import com.dm.library.download.progress.listener.ProgressListener;

import okhttp3.OkHttpClient;

public class ProgressClients {

    public static OkHttpClient addProgressInterceptor(OkHttpClient client, ProgressListener progressListener,
                                               String path) {
        ProgressInterceptor interceptor = new ProgressInterceptor(progressListener);
        return client.newBuilder().addInterceptor(interceptor).build();
    }
}
