/*
 * Dispatches process lifecycle events to AdApplication's handlers: ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground; other events do nothing.
 */
package com.priratra.cnadlibs;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdApplication_LifecycleAdapter implements GeneratedAdapter {
    public final AdApplication mReceiver;

    public AdApplication_LifecycleAdapter(AdApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is registered for every event, so the catch-all pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A null logger always allows the call; otherwise the logger refuses a second call of
            // the same method for one event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
        }
    }
}
