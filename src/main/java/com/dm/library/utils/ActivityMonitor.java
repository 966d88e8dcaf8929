/*
 * Static holder for the last activity passed to onResume, read back through getCurrent.
 */
package com.dm.library.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in the foreground.
 */
public class ActivityMonitor {

    private static WeakReference<Activity> current;

    public static void onResume(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity getCurrent() {
        // Returns null before the first onResume or once that activity has been garbage-collected.
        return current == null ? null : current.get();
    }
}
