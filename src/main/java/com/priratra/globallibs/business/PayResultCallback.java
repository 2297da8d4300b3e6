/*
 * Routes responses from login and pre-pay requests into the next payment step, with behaviour
 * fixed by the constructor used. The price-and-skuid constructor continues a WeChat payment after
 * login. The Activity-and-dialog constructor turns an Alipay pre-pay response into a
 * PayTaskRunnable handed to AppUtils.execute, with a mode-1 PayFlowCallback receiving its outcome.
 * Failures in both modes go unchanged to the wrapped callback. The untyped fields change meaning
 * with the mode, so every read casts them accordingly.
 */
package com.priratra.globallibs.business;

import android.app.Activity;
import android.app.Application;

import com.priratra.globallibs.base.BaseFragmentDialog;

import org.json.JSONObject;

import analytics.Analytics;
import config.AppContextHolder;
import model.AttachItem;
import attach.AttachUploader;
import listener.ResultCallback;
import callbacks.SuccessCallback;
import compress.FileCompressor;
import config.DebugFlags;
import app.core.AppHolder;
import tasks.PayTaskRunnable;
import upload.UploadTask;
import utils.AppUtils;

public final class PayResultCallback implements ResultCallback {
    // 0: continues the WeChat payment once login is done, 1: handles the Alipay pre-pay response
    public final int mode;
    /**
     * Both constructors store a PayManager here, and PayFlowCallback and the dialog listeners cast
     * it back to call refreshUser.
     */
    public final Object manager;
    /**
     * Price string in mode 0; the Activity that runs the pay task in mode 1.
     */
    public final Object payload;
    /**
     * The caller's ResultCallback in both modes; it receives failures and the eventual refreshed
     * result.
     */
    public final Object callback;
    /**
     * skuid in mode 0; in mode 1 an optional BaseFragmentDialog that PayFlowCallback shows when
     * pay is disabled.
     */
    public final Object extra;

    public PayResultCallback(PayManager manager, String price, Object skuid, Object callback) {
        mode = 0;
        this.manager = manager;
        payload = price;
        extra = skuid;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Object error) {
        switch (mode) {
            case 0:
                ((ResultCallback) callback).onFailure(error);
                return;
            default:
                ((ResultCallback) callback).onFailure(error);
                return;
        }
    }

    /**
     * Mode 0 ignores the Boolean and proceeds to payWechat with the stored price and skuid.
     */
    public final void onChecked(Boolean result) {
        switch (mode) {
            case 0:
                ((PayManager) manager).payWechat((String) payload, (String) extra, (ResultCallback) callback);
                return;
            default:
                {
                    if (result) {
                        String url = (String) payload;
                        AppUtils.log(null, "use cache url:" + url);
                        ((SuccessCallback) extra).onSuccess(url);
                        return;
                    }
                    UploadTask task = (UploadTask) manager;
                    AttachItem attach = (AttachItem) callback;
                    boolean debug = DebugFlags.enabled;
                    if (attach.size <= 5242880000L) {
                        Application application = AppContextHolder.application;
                        int code = AppContextHolder.versionCode;
                        // the upload never returns normally here
                        AttachUploader.upload(attach);
                        throw null;
                    }
                    FileCompressor.compress();
                    Application application = AppContextHolder.application;
                    int code = AppContextHolder.versionCode;
                    AttachUploader.upload(attach);
                    throw null;
                }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                // Mode 0 expects the login result to be a Boolean; any other type fails the cast.
                onChecked((Boolean) result);
                return;
            default:
                {
                    // The order string comes from the response's data field; optString gives an
                    // empty string rather than null when it is absent.
                    String order = ((JSONObject) result).optString("data");
                    AppHolder holder = AppHolder.getInstance();
                    Activity activity = (Activity) payload;
                    // This object becomes the PayFlowCallback's inner callback, so its manager,
                    // activity, caller and dialog are reused after the pay task ends.
                    PayFlowCallback flowCallback = new PayFlowCallback(1, this);
                    // trackPay runs before the task is scheduled, whatever the task's outcome.
                    Analytics.trackPay();
                    AppUtils.execute(new PayTaskRunnable(holder, activity, order, flowCallback, 2));
                    return;
                }
        }
    }

    /**
     * Called by startPrePay; a null dialog makes PayFlowCallback fall back to PhoneBindHelper when
     * pay is disabled.
     */
    public PayResultCallback(PayManager manager, Activity activity, ResultCallback callback, BaseFragmentDialog dialog) {
        mode = 1;
        this.manager = manager;
        payload = activity;
        this.callback = callback;
        extra = dialog;
    }
}
