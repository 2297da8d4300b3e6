/*
 * Runs the launch screen: init, the last hook of the base onCreate, either goes straight to
 * proceedWhenReady or first shows PrivacyDialog with three permission entries. proceedWhenReady
 * then runs LauncherResultCallback kind 1 at once when SessionManager is ready, or otherwise
 * registers a listener that waits for it.
 */
package com.priratra.aipainter.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velritec.aipainter.databinding.ActivityLauncherBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.globallibs.business.ActionHandler;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.PrivacyDialog;

import app.index.FirstRunCompletion;
import app.ui.listeners.LauncherResultCallback;
import app.permission.PermissionInfo;

import bus.LoginManager;

/**
 * 启动页
 */
public final class LauncherActivity extends BaseVMActivity<ActivityLauncherBinding> {
    public ActivityLauncherBinding binding;

    @Override
    public final ViewBinding getBinding() {
        return binding;
    }

    @Override
    public final void initBinding() {
        View rootView = getLayoutInflater().inflate(2131427365, null, false);
        // A null inflate result fails here with a plain message, before the LinearLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        binding = new ActivityLauncherBinding((LinearLayout) rootView);
    }

    @Override
    public final void init() {
        SessionManager.getInstance();
        if (SessionManager.isFirstLaunch()) {
            proceedWhenReady();
        } else {
            // 第一次需要提示用户隐私协议
            PermissionInfo[] permissions = {PermissionInfo.storage, PermissionInfo.thirdParty,
                    PermissionInfo.deviceInfo};
            LauncherResultCallback callback = new LauncherResultCallback(this, 0);
            SessionManager.getInstance();
            // When this second check is true, callback kind 0 runs directly with null and no
            // dialog is shown.
            if (SessionManager.isFirstLaunch()) {
                callback.onResult(null);
            } else {
                // permissions and iconRes are static fields, so they are assigned before the
                // instance is created and stay set for any later dialog.
                PrivacyDialog.permissions = permissions;
                PrivacyDialog.iconRes = 2131492864;
                new PrivacyDialog().showWithListener(this, new FirstRunCompletion(callback));
            }
        }
    }

    public final void proceedWhenReady() {
        SessionManager sessionManager = SessionManager.getInstance();
        LauncherResultCallback callback = new LauncherResultCallback(this, 1);
        if (sessionManager.ready) {
            callback.onResult(null);
        } else {
            // 等待回调
            sessionManager.readyListener = new ActionHandler(0, sessionManager, callback);
            // The handler is kept in sessionManager.readyListener and registered with LoginManager
            // under code 100; it holds the session manager and callback kind 1.
            LoginManager.getInstance().register(100, sessionManager.readyListener);
        }
    }
}
