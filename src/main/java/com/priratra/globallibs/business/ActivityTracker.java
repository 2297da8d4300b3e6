package com.priratra.globallibs.business;

import android.app.Activity;

/**
 * Keeps the activity in the foreground, for dialogs started outside a screen (BaseActivity sets it on resume).
 */
public final class ActivityTracker {
    public static ActivityTracker instance;

    public Activity currentActivity;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }
}
