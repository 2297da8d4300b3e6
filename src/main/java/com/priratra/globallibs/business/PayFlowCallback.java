/*
 * Turns the result of a payment step into a follow-up action, chosen by mode. In mode 0, failure
 * becomes a fixed string-resource message and success refreshes the user through the wrapper's
 * owner. In the other mode, failure passes straight through. Success either refreshes the user
 * through the PayManager, or shows a toast and a dialog whose listeners refresh the user once it
 * is confirmed or cancelled.
 */
package com.priratra.globallibs.business;

import android.app.Activity;

import com.priratra.globallibs.base.BaseFragmentDialog;

import config.AppContextHolder;
import listener.ResultCallback;
import app.login.PhoneBindHelper;
import toast.Toaster;

public final class PayFlowCallback implements ResultCallback {
    // 0: wraps a WxPayCallback, 1: wraps a PayResultCallback
    public final int mode;
    public final ResultCallback callback;

    public PayFlowCallback(int mode, ResultCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Object error) {
        switch (mode) {
            case 0:
                ((WxPayCallback) callback).callback.onFailure(AppContextHolder.context.getString(2131755771));
                return;
            default:
                ((ResultCallback) ((PayResultCallback) callback).callback).onFailure(error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                {
                    WxPayCallback wxPayCallback = (WxPayCallback) callback;
                    wxPayCallback.owner.refreshUser(wxPayCallback.callback);
                    return;
                }
            default:
                {
                    AppConfig.getInstance();
                    // When AppConfig.isPayEnabled returns true, no prompt is shown and the user is
                    // refreshed at once.
                    if (AppConfig.isPayEnabled()) {
                        PayResultCallback payCallback = (PayResultCallback) callback;
                        ((PayManager) payCallback.manager).refreshUser((ResultCallback) payCallback.callback);
                    } else {
                        Toaster.showRes(2131756504);
                        PayResultCallback payCallback = (PayResultCallback) callback;
                        // extra is the dialog startPrePay received, and payload is the Activity,
                        // both set by PayResultCallback's Activity constructor; payAlipay always
                        // passes a null dialog.
                        BaseFragmentDialog dialog = (BaseFragmentDialog) payCallback.extra;
                        Object activity = payCallback.payload;
                        // Without a supplied dialog, the shared PhoneBindHelper is shown instead,
                        // created on first use and reused afterwards.
                        if (dialog == null) {
                            if (PhoneBindHelper.instance == null) {
                                PhoneBindHelper.instance = new PhoneBindHelper();
                            }
                            // Passing this lets the listener reach the same PayResultCallback once
                            // the user answers.
                            PhoneBindHelper.instance.show((Activity) activity, new PayDialogCancelListener(this));
                        } else {
                            dialog.showWithListener((Activity) activity, new PayDialogListener(this));
                        }
                    }
                    return;
                }
        }
    }
}
