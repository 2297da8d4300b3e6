package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat OpenSDK handle, registered by SessionManager.initSdks.
 */
public final class WeixinAuth {
    public static IWXAPI api;
    public static String appId;

    private WeixinAuth() {
    }
}
