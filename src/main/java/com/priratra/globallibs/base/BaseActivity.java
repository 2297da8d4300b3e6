package com.priratra.globallibs.base;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.business.ActivityTracker;

import app.picker.AttachCallback;
import base.ui.listeners.CallbackExecutor;
import bus.EventListener;
import toast.Toaster;

/**
 * Base of the app's activities: status-bar setup (ImmersionBar), document picking through
 * filePicker, and event-bus listeners that leave the bus with the activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final CallbackExecutor filePicker = new CallbackExecutor();
    private final EventCallbacks callbacks = new EventCallbacks();
    /** The same registrations by event id: a caller that takes one off the bus drops it here. */
    public final Map<Integer, EventListener> eventListeners = callbacks;

    /** Hook for subclasses that style their own status bar. */
    public void initImmersionBar() {
    }

    public void setupImmersionBar(View statusBarView, boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).statusBarView(statusBarView).init();
    }

    public void registerCallback(int eventId, EventListener listener) {
        callbacks.add(eventId, listener);
    }

    /** Opens the system document picker; the picked files go to callback as attachments. */
    public void pickDocument(AttachCallback callback) {
        filePicker.first = callback;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, CallbackExecutor.PICK);
    }

    /** A short toast; callable from the network callbacks' threads. */
    public void showToast(String message) {
        Toaster.show(0, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        filePicker.deliver(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.getInstance().currentActivity = this;
    }

    @Override
    public void onDestroy() {
        callbacks.release();
        super.onDestroy();
    }
}
