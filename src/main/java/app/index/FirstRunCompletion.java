/*
 * Finishes a first launch once the user confirms. It passes the key "mmkv_first_in" with true to a
 * helper, posts code 106 through LoginManager and starts the SDKs through SessionManager. Only
 * after these steps does it report to the held listener, with a null result.
 */
package app.index;

import com.priratra.globallibs.business.SessionManager;

import app.ui.listeners.LauncherResultCallback;
import bus.LoginManager;
import callbacks.ActionCallback;
import callback.BooleanResultListener;

public final class FirstRunCompletion implements ActionCallback {
    public final Object callbackHolder;

    public FirstRunCompletion(LauncherResultCallback launcherResultCallback) {
        this.callbackHolder = launcherResultCallback;
    }

    @Override // callbacks.ActionCallback
    public final void onConfirm() {
        // The holder must be a BooleanResultListener, or this cast throws ClassCastException
        // before any step runs.
        BooleanResultListener completion = (BooleanResultListener) this.callbackHolder;
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.getClass();
        com.bumptech.glide.d_2.u("mmkv_first_in", true);
        LoginManager.getInstance().post(106);
        sessionManager.initSdks();
        completion.onResult(null);
    }
}
