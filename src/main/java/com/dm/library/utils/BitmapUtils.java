/*
 * Decodes an image file in two passes: the first reads only its size, and the second decodes it
 * downsampled by a power of two so its width never drops below the screen width.
 */
package com.dm.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /**
     * Decodes the file scaled down to about the screen width.
     */
    public static Bitmap getBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no bitmap is returned and only outWidth and outHeight are
        // filled; outWidth is -1 on a decode error, so sample stays 1.
        BitmapFactory.decodeFile(path, options);
        int maxWidth = Math.max(1, context.getResources().getDisplayMetrics().widthPixels);
        int sample = 1;
        // The sample doubles while the halved width still reaches maxWidth: a 4000 px image on a
        // 1080 px screen stops at 2, giving 2000 px, because 4000 / 4 = 1000 is below 1080.
        while (options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
