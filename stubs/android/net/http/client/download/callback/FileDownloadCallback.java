// Stand-in for the download client's file callback (net.http.client): saves the response body as
// directory/fileName, reporting progress; every callback runs on the main thread.
package net.http.client.download.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class FileDownloadCallback {

    private final String directory;
    private final String fileName;

    public FileDownloadCallback(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    /**
     * progress is the fraction done (0 to 1), total the length in bytes (-1 when unknown).
     */
    public void onProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File file, int id);

    /**
     * Runs on the network thread; progress goes to the main thread through {@code main}.
     */
    public File saveFile(ResponseBody body, Handler main) throws IOException {
        File dir = new File(directory);
        dir.mkdirs();
        File file = new File(dir, fileName);
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                final float progress = total > 0 ? done * 1f / total : 0f;
                main.post(() -> onProgress(progress, total, 0));
            }
        }
        return file;
    }
}
