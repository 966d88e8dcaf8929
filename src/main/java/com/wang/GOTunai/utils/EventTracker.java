/*
 * A single shared tracker whose track call writes one info line under the tag EventTracker;
 * nothing is sent or stored.
 */
package com.wang.GOTunai.utils;

import android.content.Context;
import android.util.Log;

/**
 * Records a user action (event code with optional user id and time range) in the log.
 */
public class EventTracker {

    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void track(Context context, String userId, String eventCode, String start, String end) {
        // Null arguments show as null through string concatenation.
        Log.i("EventTracker", eventCode + " user=" + userId + " start=" + start + " end=" + end);
    }
}
