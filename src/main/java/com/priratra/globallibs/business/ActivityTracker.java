package com.priratra.globallibs.business;

import android.app.Activity;

/** The activity in front (set by BaseActivity.onResume), where session-wide dialogs are shown. */
public final class ActivityTracker {
    private static final ActivityTracker instance = new ActivityTracker();
    public Activity currentActivity;

    public static ActivityTracker getInstance() {
        return instance;
    }
}
