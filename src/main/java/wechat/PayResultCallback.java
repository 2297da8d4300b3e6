package wechat;

import listener.ResultCallback;

/** Receives WeChat Pay's result code: 0 is paid, anything else (-1 no WeChat, -2 cancelled) failed. */
public final class PayResultCallback {
    public final ResultCallback callback;
    public final int kind;

    public PayResultCallback(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onResult(int errCode) {
        if (errCode == 0) {
            callback.onSuccess(errCode);
        } else {
            callback.onFailure(errCode);
        }
    }
}
