package wechat;

import callback.StatusCallback;

/** A WeChat Pay result (WXPayEntryActivity, or -1 when WeChat is missing): errCode 0 is paid, others an error. */
public final class PayResultCallback {
    public final StatusCallback callback;
    public final int kind;

    public PayResultCallback(StatusCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onResult(int errCode) {
        if (errCode == 0) {
            callback.onSuccess(errCode);
        } else {
            callback.onError(errCode);
        }
    }
}
