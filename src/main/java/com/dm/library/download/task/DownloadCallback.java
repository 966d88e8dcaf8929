/*
 * OkHttp callback that writes a successful response body to the target path on the callback
 * thread. It routes both network failures and write failures to the main thread, where
 * DownloadErrorTask shows a notice.
 */
package com.dm.library.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class DownloadCallback implements Callback {

    final Context context;

    final String path;

    DownloadCallback(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // onFailure runs on an OkHttp worker thread, so the notice is posted to the main looper
        // instead of being shown here.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DownloadErrorTask(this,e));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            Downloader.writeToFile(response, path);
        } catch (IOException e) {
            // Write and HTTP-status errors from writeToFile take the same reporting path as
            // network failures.
            onFailure(call, e);
        }
    }
}
