/*
 * A process-wide singleton that shows a short toast and ignores calls with a null context or
 * message.
 */
package com.dm.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short notices to the user as toasts.
 */
public class NoticeCenter {

    private static final NoticeCenter INSTANCE = new NoticeCenter();

    public static NoticeCenter getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        if (context != null && message != null) {
            // The application context is used, so the toast holds no reference to the caller's
            // activity.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
