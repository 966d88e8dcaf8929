/*
 * Makes an upload copy of an image: BitmapUtils decodes it downsampled, and the result is
 * re-encoded as JPEG at quality 80 into the app's cache directory.
 */
package com.dm.library.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes a screen-sized JPEG copy of the image to the cache and returns its path;
     * the original path when the file cannot be decoded or written.
     */
    public static String compress(Context context, String path) {
        Bitmap bitmap = BitmapUtils.getBitmap(context, path);
        if (bitmap == null) {
            return path;
        }
        // The millisecond timestamp gives each call its own file name; nothing here deletes
        // earlier copies.
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            // For example, when the cache file cannot be created, the caller gets the path it
            // passed in.
            return path;
        }
    }
}
