package wechat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat OpenSDK handle, registered by SessionManager.initSdks, and the callbacks waiting
 * for WeChat's answer (delivered by the wxapi entry activities).
 */
public final class WeixinAuth {
    public static IWXAPI api;
    public static String appId;
    public static WeixinCallback authCallback;
    public static PayResultCallback payCallback;

    private WeixinAuth() {
    }

    /** Asks WeChat for a login code (scope snsapi_userinfo); the answer goes to callback. */
    public static void authorize(WeixinCallback callback) {
        authCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }
}
