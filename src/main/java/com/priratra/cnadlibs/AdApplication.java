/*
 * Application subclass that registers itself for each activity's lifecycle callbacks and, through
 * ProcessLifecycleOwner, for process-wide start and stop, logging every transition under the
 * "AdApplication" tag. Created and started activities are logged with the activity itself, while
 * the other callbacks log only the event name. ON_START and ON_STOP of the whole process reach
 * onMoveToForeground and onMoveToBackground through the generated lifecycle adapter. onCreate also
 * builds the AdManager.
 */
package com.priratra.cnadlibs;

import admanager.AdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adsdk.AdConfig;
import adsdk.AdLifecycleListener;
import log.AppLog;

public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver, AdLifecycleListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreate has run.
     */
    public AdManager adManager;
    public AdConfig adConfig;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLog.debug("AdApplication", activity + " Created");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppLog.debug("AdApplication", "Destroyed");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppLog.debug("AdApplication", "Paused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppLog.debug("AdApplication", "Resumed");

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppLog.debug("AdApplication", activity + " Started");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppLog.debug("AdApplication", "Stopped");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only activities created after this registration are reported to this object.
        this.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP some
        // time after the last one stops, so these events mark the whole app moving between
        // foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        AppLog.debug("AdApplication", "onMoveToBackground");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppLog.debug("AdApplication", "onMoveToForeground");
    }
}
