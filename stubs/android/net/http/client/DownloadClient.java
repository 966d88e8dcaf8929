// Stand-in for the download client's entry point (net.http.client):
// DownloadClient.get().url(url).build().execute(callback), over okhttp.
package net.http.client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DownloadClient {

    private static OkHttpClient client;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    static synchronized OkHttpClient okHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).build();
        }
        return client;
    }
}
