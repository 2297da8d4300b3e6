package com.bumptech.glide;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import config.AppContextHolder;
import utils.AppUtils;

/**
 * Base class of the app's JSON models, plus small UI helpers (not Glide).
 */
public class c_2 {

    /** Dismisses a dialog; a dialog whose window is already gone is only logged. */
    public static void c(DialogInterface dialog) {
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
    public static boolean g(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static String f(int resId) {
        return AppContextHolder.context.getString(resId);
    }

    /** Pads a title bar by the status bar's height. */
    public static void i(Activity activity, View view) {
        ImmersionBar.setTitleBar(activity, view);
    }
}
