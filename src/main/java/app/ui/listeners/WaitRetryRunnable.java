/*
 * Delayed task that runs WaitActivity.queryJob again with the stored activity, index and callback.
 * Every action value takes the same call, and TaskResultCallback posts this task after 1000 or
 * 2000 ms.
 */
package app.ui.listeners;

import com.priratra.aipainter.ui.activities.WaitActivity;

import kotlin.jvm.functions.Function1;

/**
 * 延迟重试查询任务的 Runnable
 */
public final class WaitRetryRunnable implements Runnable {
    public final int action;
    public final WaitActivity activity;
    public final int index;
    public final Function1 callback;

    public WaitRetryRunnable(WaitActivity activity, int index, Function1 callback, int action) {
        this.action = action;
        this.activity = activity;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                WaitActivity.queryJob(activity, index, callback);
                break;
            default:
                WaitActivity.queryJob(activity, index, callback);
                break;
        }
    }
}
