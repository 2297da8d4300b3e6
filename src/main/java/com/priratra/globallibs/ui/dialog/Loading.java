/*
 * Keeps at most one loading dialog alive for the whole process, shown from any FragmentActivity
 * and closed only by code because it is not cancellable. show() and onDestroy both work on a
 * static weak reference under a shared lock. show() refuses to create a second dialog while the
 * reference is set, and onDestroy clears it only if it still points at the instance being
 * destroyed. dismissAll does not dismiss directly; it posts a CleanupRunnable through
 * AppUtils.post.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.BaseModel;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.ui.listeners.CleanupRunnable;

import java.lang.ref.WeakReference;

import utils.AppUtils;

// 加载的页面，可在Activity中弹出
public class Loading extends BaseFragmentDialog {
    /**
     * Guards every read and write of instance, so show() and onDestroy on different threads do not
     * interleave.
     */
    public static final Object lock = new Object();
    /**
     * Held weakly so the static field alone does not keep the fragment reachable; non-null means a
     * dialog was shown and has not yet been destroyed.
     */
    public static WeakReference<Loading> instance = null;

    public static void show(FragmentActivity activity) {
        synchronized (lock) {
            // A shown dialog blocks a new one until it is dismissed or destroyed (onDestroy clears
            // the reference).
            if (instance != null) {
                return;
            }

            // No dialog is made, and instance stays null, when BaseModel.isGone reports true for
            // the activity.
            if (BaseModel.isGone(activity)) {
                return;
            }

            Loading loading = new Loading();
            // The reference is stored before showDialog and inside the lock, so a concurrent
            // show() waits and then returns early.
            instance = new WeakReference<>(loading);
            loading.showDialog(activity);
        }
    }

    public static void dismissAll() {
        // The CleanupRunnable with selector 1 runs later on whatever AppUtils.post targets, so the
        // dialog is still up when this method returns.
        AppUtils.post(new CleanupRunnable(1));
    }

    @Override
    public String getFragmentTag() {
        return "LoadingDialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        // Back presses and outside touches do not dismiss it; only code can.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed by its activity's end or a direct dismiss: the next show() makes a new dialog.
        synchronized (lock) {
            // The identity check stops an older instance's late onDestroy from clearing the
            // reference of a newer dialog.
            if (instance != null && instance.get() == this) {
                instance = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_dialog, null);
    }
}
