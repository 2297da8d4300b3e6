package com.priratra.globallibs.base;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import bus.EventListener;
import callbacks.ActionCallback;

/**
 * DialogFragment shown on a FragmentActivity under getFragmentTag(), with an ActionCallback
 * listener for its buttons. Event-bus listeners kept in callbacks leave the bus with the dialog.
 */
public class BaseFragmentDialog extends DialogFragment {
    public ActionCallback listener;
    public final Map<Integer, EventListener> callbacks = new EventCallbacks();

    /**
     * Dismisses the dialog if it is attached or its show's add is still pending (the fragment already
     * has its manager then); state loss is allowed, so it works after onSaveInstanceState.
     */
    @SuppressWarnings("deprecation")
    public static void dismissSafely(DialogFragment dialog) {
        if (dialog != null && (dialog.isAdded() || dialog.getFragmentManager() != null)) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public void showDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed() || isAdded()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, getFragmentTag());
    }

    public void showWithListener(Activity activity, ActionCallback listener) {
        this.listener = listener;
        showDialog(activity);
    }

    public boolean isDialogShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        ((EventCallbacks) callbacks).release();
        super.onDestroy();
    }
}
