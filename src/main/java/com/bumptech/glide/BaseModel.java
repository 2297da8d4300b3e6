package com.bumptech.glide;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import config.AppContextHolder;
import utils.AppUtils;

/**
 * Base class of the app's JSON models, plus small UI helpers (the app's own code, not Glide's).
 */
public class BaseModel {

    /** Dismisses a dialog; a dialog whose window is already gone is only logged. */
    public static void dismissQuietly(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** True when the activity can no longer show anything. */
    public static boolean isGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static String getString(int resId) {
        return AppContextHolder.context.getString(resId);
    }

    /** Pads a title bar by the status bar's height. */
    public static void setTitleBar(Activity activity, View view) {
        ImmersionBar.setTitleBar(activity, view);
    }
}
