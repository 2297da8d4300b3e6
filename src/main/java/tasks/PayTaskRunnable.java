/*
 * Pays one order string with Alipay and reports the outcome on the main thread through
 * AppUtils.post. payV2 blocks until the payment flow ends, so run belongs on a worker thread. The
 * result map's resultStatus decides success or failure.
 */
package tasks;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.core.AppHolder;
import listener.ResultCallback;
import utils.AppUtils;

/** Kind 2: pays an order string with Alipay (off the main thread); "9000" is paid, anything else an error. */
public final class PayTaskRunnable implements Runnable {
    public final AppHolder holder;
    public final Activity activity;
    public final String order;
    public final ResultCallback callback;
    public final int kind;

    public PayTaskRunnable(AppHolder holder, Activity activity, String order, ResultCallback callback, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.order = order;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask(activity).payV2(order, true);
        if ("9000".equals(result.get("resultStatus"))) {
            AppUtils.post(() -> callback.onSuccess(result));
        } else {
            // Any other status, including a missing one, sends the result's memo to onFailure, and
            // the memo may be null.
            AppUtils.post(() -> callback.onFailure(result.get("memo")));
        }
    }
}
