/*
 * Reacts to a dialog's confirm, error and cancel outcomes within the payment flow. Confirm and
 * cancel both unwrap the PayFlowCallback's inner PayResultCallback and have its PayManager refresh
 * the user for the original caller. Error forwards the result straight to that caller's onFailure.
 */
package com.priratra.globallibs.business;

import callbacks.ActionCallback;
import listener.ResultCallback;

public final class PayDialogCancelListener implements ActionCallback {
    public final PayFlowCallback outer;

    public PayDialogCancelListener(PayFlowCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        // The casts hold because PayFlowCallback creates this listener only in its non-zero mode,
        // where its callback is a PayResultCallback.
        ResultCallback callback = outer.callback;
        ((PayManager) ((PayResultCallback) callback).manager).refreshUser((ResultCallback) ((PayResultCallback) callback).callback);
    }

    @Override
    public final void onError(Object result) {
        ((ResultCallback) ((PayResultCallback) outer.callback).callback).onFailure(result);
    }

    @Override
    public final void onCancel() {
        ResultCallback callback = outer.callback;
        ((PayManager) ((PayResultCallback) callback).manager).refreshUser((ResultCallback) ((PayResultCallback) callback).callback);
    }
}
