package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat OpenSDK handle, registered by SessionManager.initSdks.
 */
public final class WeixinAuth {
    public static IWXAPI api;
    public static String appId;
    /** Waits for the result of the WeChat Pay request in flight (WXPayEntryActivity). */
    public static PayResultCallback payCallback;

    private WeixinAuth() {
    }
}
