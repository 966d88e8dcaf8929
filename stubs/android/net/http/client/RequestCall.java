// Stand-in for the download client's request call (net.http.client): runs the request on okhttp and
// hands the saved file (or the error) to the callback on the main thread.
package net.http.client;

import android.os.Handler;
import android.os.Looper;

import net.http.client.download.callback.FileDownloadCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final FileDownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        DownloadClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    File file = callback.saveFile(r.body(), main);
                    main.post(() -> callback.onResponse(file, 0));
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
