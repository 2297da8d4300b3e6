/* Stand-in for the Pangle ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager, not served here): hands out
 * the loader of ads. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
