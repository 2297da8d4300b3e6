package com.priratra.globallibs.business;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import utils.AppUtils;

/**
 * When its owner is destroyed, it unregisters itself, logs, and asks PayManager to refresh the
 * user. The SwitchCallback of kind 0 it passes does nothing on success or failure.
 */
class PayMonitorObserver implements DefaultLifecycleObserver {

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        // Removing itself keeps a lifecycle that is reused from calling this refresh twice.
        owner.getLifecycle().removeObserver(this);

        AppUtils.log(null, "payObserver onDestroy");
        PayManager.getInstance().refreshUser(new SwitchCallback(this, 0));
    }
}
