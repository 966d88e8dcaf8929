/*
 * Shows a short toast, silently skipping a null context or a null or empty message.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            // The application context keeps the toast from holding the calling Activity.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
