/*
 * Handler that keeps itself ticking once a first message is sent to it. Each handled message sends
 * one empty message to the target and posts message 0 back to itself after 20 ms. At that delay
 * the rate is roughly 50 ticks per second on the given looper. handleMessage never stops on its
 * own, so the loop ends only when pending message 0 is removed from this handler.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.BannerScrollHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PollingHandler extends Handler {
    public final int kind;

    public final Handler target;

    /**
     * The target arrives as a BannerScrollHandler but is kept as a plain Handler, since only
     * sendEmptyMessage is called on it.
     */
    public PollingHandler(Looper looper, BannerScrollHandler target, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    // Forwards each tick to the target and schedules the next one 20 ms later.
    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                target.sendEmptyMessage(0);
                sendEmptyMessageDelayed(0, 20L);
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                target.sendEmptyMessage(0);
                sendEmptyMessageDelayed(0, 20L);
                return;
        }
    }
}
