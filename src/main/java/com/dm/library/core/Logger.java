/*
 * Static wrappers that pass a tag and message straight to Android's Log at info or debug level.
 */
package com.dm.library.core;

import android.util.Log;

public class Logger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
