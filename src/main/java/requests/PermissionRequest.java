/*
 * Acts on the camera permission outcome. A grant stores the attachment callback on the executor
 * and then starts a capture for the activity; a denial does nothing.
 */
package requests;

import com.priratra.globallibs.base.BaseActivity;

import app.picker.AttachCallback;
import base.ui.listeners.CallbackExecutor;
import callbacks.BoolCallback;

/** The camera-permission outcome: when granted, takes a photo and hands it to the callback as an attachment. */
public final class PermissionRequest implements BoolCallback {
    private final CallbackExecutor executor;
    private final AttachCallback callback;
    private final BaseActivity activity;

    public PermissionRequest(CallbackExecutor executor, AttachCallback callback, BaseActivity activity) {
        this.executor = executor;
        this.callback = callback;
        this.activity = activity;
    }

    public void run(boolean granted) {
        if (granted) {
            // The callback is stored before capture is called, so it is already in place when
            // capture runs.
            executor.first = callback;
            executor.capture(activity);
        }
    }

    @Override
    public void onResult(boolean granted) {
        // onResult is the BoolCallback entry and only forwards to run.
        run(granted);
    }
}
