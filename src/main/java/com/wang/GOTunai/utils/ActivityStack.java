/*
 * Process-wide list of live activities, kept by a single eager instance. addActivity and
 * removeActivity keep it in step with the lifecycle, currentActivity reads the newest entry, and
 * exitApp finishes them all.
 */
package com.wang.GOTunai.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in start order (BaseActivity adds and removes them).
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Only the first equal entry is removed, so an activity added twice stays listed once.
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // The newest entry is the one added last; the result is null when the list is empty.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void exitApp(Context context) {
        // The loop runs over a copy, so removals made while activities finish cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once instead of waiting for each activity's own removeActivity
        // call.
        activities.clear();
    }
}
