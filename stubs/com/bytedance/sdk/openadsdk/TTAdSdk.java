/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service is not rebuilt;
 * init only records the configuration so that the app's start runs; getAdManager hands out the ad loader. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }
}
