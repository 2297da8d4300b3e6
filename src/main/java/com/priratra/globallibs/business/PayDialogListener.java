/*
 * Handles confirm and cancel from the dialog shown during payment, and both outcomes do the same
 * thing. Each fetches the user afresh through the PayManager held in the wrapped
 * PayResultCallback, reporting to the original caller's callback.
 */
package com.priratra.globallibs.business;

import callbacks.ActionCallback;
import listener.ResultCallback;

public final class PayDialogListener implements ActionCallback {
    public final PayFlowCallback outer;

    public PayDialogListener(PayFlowCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        ResultCallback callback = outer.callback;
        ((PayManager) ((PayResultCallback) callback).manager).refreshUser((ResultCallback) ((PayResultCallback) callback).callback);
    }

    @Override
    public final void onCancel() {
        // Cancelling does not abort the flow; it refreshes the user exactly as confirm does.
        ResultCallback callback = outer.callback;
        ((PayManager) ((PayResultCallback) callback).manager).refreshUser((ResultCallback) ((PayResultCallback) callback).callback);
    }
}
