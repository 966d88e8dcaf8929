/*
 * Makes a simple captcha. createBitmap picks four characters, stores them as the current code and
 * paints them with random colours, offsets and four noise lines. getCode returns the code of the
 * latest bitmap, so any check must follow the draw the user actually saw.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws a picture of a random 4-character code; getCode() is the code last drawn.
 */
public class CheckcodeUtil {

    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static CheckcodeUtil instance;

    private final float density;
    private final Random random = new Random();
    /**
     * Empty until the first createBitmap call.
     */
    private String code = "";

    private CheckcodeUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized CheckcodeUtil getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, never the calling Activity, and its
            // density is fixed at first use.
            instance = new CheckcodeUtil(context.getApplicationContext());
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        // The code is stored before drawing, so getCode matches the bitmap returned below.
        code = sb.toString();
        // 90 x 36 dp in pixels; for example, at density 2.0 the bitmap is 180 x 72.
        int width = (int) (90 * density);
        int height = (int) (36 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(24 * density);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            // Channels below 150 keep each letter dark against the light grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // The letters start at 8, 28, 48 and 68 dp, and the baseline drifts between 26 and 30
            // dp.
            canvas.drawText(String.valueOf(code.charAt(i)), (8 + i * 20) * density, (26 + random.nextInt(5)) * density, paint);
        }
        for (int i = 0; i < 4; i++) {
            // The noise lines use channels below 200, are 1 dp wide and have random end points
            // inside the bitmap.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            paint.setStrokeWidth(density);
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
