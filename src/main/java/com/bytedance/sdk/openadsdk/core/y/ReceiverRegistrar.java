package com.bytedance.sdk.openadsdk.core.y;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The app's own helper (not part of the ad SDK).
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /** Registers a receiver for broadcasts sent by another app (exported, as API 33 requires saying). */
    public static Intent registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
