/*
 * Entry point for downloads. download() derives a client with a progress interceptor from the
 * shared client and enqueues a request tagged with its URL. DownloadCallback then streams the body
 * to disk through writeToFile. getClient lazily builds one shared client with 120-second connect,
 * read and write timeouts. Clients from newBuilder share the original's dispatcher, so cancelCalls
 * on the shared client also sees calls made by the derived clients, and passing a URL cancels the
 * queued or running downloads of that URL.
 */
package com.dm.library.download.task;

import android.content.Context;

import com.dm.library.download.progress.listener.impl.AbstractProgressListener;
import com.dm.library.download.progress.ProgressClients;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载
 */
public class Downloader {

    /**
     * Lazily created by getClient; other methods must go through getClient before using this field
     * directly.
     */
    private static OkHttpClient client;

    /**
     * Reading the body is what pulls bytes from the network. The listener is updated as this loop
     * runs. An existing file at path is overwritten; a non-2xx answer leaves it as it is and throws.
     */
    static void writeToFile(Response response, String path) throws IOException {
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        FileOutputStream stream = null;
        try {
            // Null means a non-2xx status or no body, reported as an IOException carrying the
            // status code.
            inputStream = getBodyStream(response);
            if (inputStream == null) {
                throw new IOException("HTTP " + response.code());
            }
            bufferedInputStream = new BufferedInputStream(inputStream);
            stream = new FileOutputStream(path);
            // Copies in 10 KiB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[10 * 1024];
            int len = 0;
            while ((len = bufferedInputStream.read(buffer)) != -1)
                stream.write(buffer, 0, len);
            stream.flush();
        } finally {
            if (stream != null)
                stream.close();
            if (bufferedInputStream != null)
                bufferedInputStream.close();
            // Closing the response releases the body and its connection even when the status check
            // or a write failed.
            response.close();
        }
    }

    public static synchronized OkHttpClient getClient() {
        if (null == client) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static Request buildRequest(String url) {
        Request.Builder builder = new Request.Builder();
        // The URL doubles as the tag, which is what cancelCalls matches against with equals.
        builder.url(url).tag(url);
        return builder.build();
    }

    public static void download(Context context, String url, String path, AbstractProgressListener listener) {
        ProgressClients.addProgressInterceptor(getClient(), listener,path)
                .newCall(buildRequest(url)).enqueue(new DownloadCallback(context, path));
    }

    public static InputStream getBodyStream(Response response) throws IOException {
        if (response != null && response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                return body.byteStream();
            }
        }
        return null;
    }

    public static void cancelCalls(Object tag) {
        if (tag == null) {
            return;
        }
        // getClient() here ensures that the client field used in both loops below is not null.
        synchronized (getClient().dispatcher().getClass()) {
            for (Call call : client.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
            for (Call call : client.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
        }
    }

}
