/*
 * Keeps the app's login session: the current UserInfo, the remote AppConfig, and flags for whether
 * the SDKs and the session are ready. initRemoteConfig requests /pub/Cfg3, starts the SDKs when
 * isFirstLaunch is true, and registers the 403 listener. markReady then posts event 100, and also
 * 101 when a member is loaded. Login state lives in two places, the uid in
 * AppContextHolder.session and member here, and isLoggedIn needs both. fetchUserInfo, setMember
 * and logout update member and post events through LoginManager, and every request uses the shared
 * ServiceClient ApiClient.
 */
package com.priratra.globallibs.business;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priratra.globallibs.ui.dialog.LoginWarnDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLoader;
import ads.CustomController;
import callbacks.BoolCallback;
import listener.ResultCallback;
import config.AppContextHolder;
import cipher.CipherTables;
import bus.LoginManager;
import app.ui.listeners.ActivityConsumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.net.model.AppConfig;
import app.net.model.CredentialStore;
import app.net.model.SignatureInfo;
import app.net.model.SkuInfo;
import app.net.model.UserInfo;
import app.api.ApiClient;
import app.core.AppHolder;
import receiver.WxRefreshReceiver;
import settings.BuildSettings;
import analytics.Analytics;
import net.HttpCall;
import utils.AppUtils;
import wechat.WeixinAuth;

public final class SessionManager {

    public AppConfig config;

    public static SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public boolean sdkInited = false;
    public ActionHandler readyListener;

    /**
     * When BuildSettings.persistFirstLaunch is false, every launch counts as first; otherwise the
     * answer comes from the stored "mmkv_first_in" entry.
     */
    public static boolean isFirstLaunch() {
        if (BuildSettings.persistFirstLaunch) {
            return com.bumptech.glide.d_2.m("mmkv_first_in");
        }
        return true;
    }

    /**
     * JsonResultCallback kind 4 passes the reply's "vcode" string to callback.
     */
    public static void sendSmsCode(String phone, ResultDispatcher callback) {
        ApiClient api = ServiceClient.getInstance().http;
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        api.sendRequest(new JsonResultCallback(callback, 4), "/user/GetSMSCode", params);
    }

    public boolean ready = false;

    /**
     * Encodes the signed params into a GET URL and reads the whole response body before returning,
     * so the caller waits on the network.
     */
    public static SignatureInfo requestOssUploadSign(String signContent) {
        ApiClient web = ServiceClient.getInstance().http;
        HashMap<String, Object> params = new HashMap<>();
        params.put("signcontent", signContent);
        // The signature is added before the map is copied to JSON, so it becomes part of the
        // encoded payload.
        ApiClient.addSignature(params);

        JSONObject jsonObj = new JSONObject();
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            try {
                jsonObj.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // A value that JSONObject rejects is logged and left out, and the remaining
                // entries still go out.
                AppUtils.logError(e);
            }
        }

        JSONObject result = null;
        {
            String content = jsonObj.toString();
            AppUtils.log(null, content);
            // Base64 the payload, then swap each character through the cipher tables
            byte[] encoded = Base64.encode(content.getBytes(), Base64.NO_WRAP);
            char[] chars = new String(encoded).toCharArray();
            char[] mapped = new char[chars.length];
            // Each Base64 character is replaced by the entry in to at the first index where from
            // matches it; a character absent from from stays as it is, so the output keeps the
            // input's length.
            for (int i = 0; i < chars.length; i++) {
                char ch = chars[i];
                for (int j = 0; j < CipherTables.from.length; j++) {
                    if (ch == CipherTables.from[j]) {
                        ch = CipherTables.to[j];
                        break;
                    }
                }
                mapped[i] = ch;
            }
            String encStr = new String(mapped);
            StringBuilder sendUrl = new StringBuilder().append(ApiClient.baseUrl).append(AppContextHolder.appId)
                    .append("/user/OSSUploadSign?e=");
            try {
                // Query-escapes the mapped string; if the charset is unsupported, the unescaped
                // text is appended instead.
                encStr = URLEncoder.encode(encStr, "utf-8");
            } catch (UnsupportedEncodingException e) {
                AppUtils.logError(e);
            }
            String url = sendUrl.append(encStr).toString();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            AppUtils.log(null, url);
            try {
                OkHttpClient client = web.httpClient;
                String body = new HttpCall(client, request, false).execute().body.string();
                AppUtils.log(null, "httpGet_2" + body);
                JSONObject response = new JSONObject(body);
                // A forbidden reply leaves result null, as do the network and JSON errors caught
                // below; in each case a SignatureInfo built from null is returned and no exception
                // escapes.
                if (web.handleForbidden(response)) {
                    AppUtils.log(null, "登陆失效2");
                } else {
                    result = ApiClient.unwrapData(response);
                }
            } catch (JSONException | IOException e) {
                Analytics.logEvent("网络连接", e.getMessage());
                AppUtils.logError(e);
            }
        }
        return new SignatureInfo(result);
    }

    public void initRemoteConfig() {
        // Clears the stored "member_info" first; setMember writes it again once a member with a
        // sku is set.
        com.bumptech.glide.d_2.v("member_info", null);

        SwitchCallback switchCallback = new SwitchCallback(this, 2);
        ServiceClient server = ServiceClient.getInstance();
        ResponseCallback callback = new ResponseCallback(this, switchCallback, 2);
        HashMap<String, Object> params = new HashMap<>();
        PackageInfo webViewPackage;
        String webViewInfo;
        // getCurrentWebViewPackage exists from API 26, so older devices, or a missing package,
        // send an empty "wb"; otherwise package "p" with version "1.0" gives "p_1.0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (webViewPackage = WebView.getCurrentWebViewPackage()) != null) {
            webViewInfo = webViewPackage.packageName + "_" + webViewPackage.versionName;
        } else {
            webViewInfo = "";
        }
        params.put("wb", webViewInfo);
        server.http.sendRequest(new JsonResultCallback(callback, 2), "/pub/Cfg3", params);

        if (isFirstLaunch()) {
            initSdks();
        }

        LoginManager.getInstance().register(105, forbiddenListener);
    }

    /** One listener for the 403 event, so a second initRemoteConfig (retry after /pub/Cfg3 failed) does not log out twice. */
    public final ActivityConsumer forbiddenListener = new ActivityConsumer(this, 8);

    public void checkLoginState(BoolCallback listener) {
        // Reports only whether member is loaded; unlike isLoggedIn, it ignores the stored uid.
        listener.onResult(member != null);
    }

    public static void markReady(SessionManager session) {
        session.ready = true;
        // Event 100 marks the session ready; event 101 follows only when there is both a positive
        // uid and a member.
        LoginManager.getInstance().post(100);

        // Already logged in: also post the login-complete event
        if (session.isLoggedIn()) {
            LoginManager.getInstance().post(101);
        }
    }

    public UserInfo member;


    public UserInfo getMember() {
        if (isLoggedIn()) {
            return member;
        } else {
            return null;
        }
    }

    public static void onLoginInfo(SessionManager session, ResultCallback listener, JSONObject json) {
        // uid and token are stored first, so fetchUserInfo, which reads session.uid, sees the new
        // credentials. When islogin is false the fake-device check runs, and the flag is wrapped
        // together with listener in a BooleanCallback.
        int uid = json.optInt("uid");
        String token = json.optString("token");
        AppContextHolder.session.update(uid, token);
        boolean isLogin = json.optBoolean("islogin");
        if (!isLogin) {
            AppHolder.getInstance();
            ServiceClient.getInstance();
            ServiceClient.checkFakeOaid();
        }
        session.fetchUserInfo(new BooleanCallback(listener, isLogin));
    }

    public static void checkToken(SessionManager session, int retry, JSONObject json, ResultCallback listener) {
        String token = json.optString("token");
        // With no token, the user info is fetched at once. With a token, a LoginWarnDialog is
        // shown on the current activity, and LoginCallback carries on with the session, listener
        // and json.
        if (token.isEmpty()) {
            Boolean isLogin = json.optBoolean("islogin");
            session.fetchUserInfo(new BooleanResultCallback(listener, isLogin));
        } else {
            LoginWarnDialog loginWarnDialog = new LoginWarnDialog();
            loginWarnDialog.showWithListener(ActivityTracker.getInstance().currentActivity,
                    new LoginCallback(session, listener, json));
        }
    }

    public void initSdks() {
        // sdkInited is set only at the end, so a call that throws partway can run again.
        if (sdkInited) return;

        if (BuildSettings.fakeDevices.contains(AppContextHolder.deviceId())) {
            AppUtils.log(null, "loadLibs fake");
        }

        if (!AppHolder.umInited) {
            String umAppKey = AppUtils.getMetaData(AppContextHolder.context, "UM_APPKEY");
            String channel = AppUtils.getChannel(AppContextHolder.context);
            // The analytics init is skipped in debug builds, yet umInited is still set, so a later
            // call does not try it again.
            if (!AppUtils.isDebug()) {
                UMConfigure.init(AppContextHolder.context, umAppKey, channel, 1, null);
            }
            AppHolder.umInited = true;
        }

        if (AppUtils.wechat != null) {
            String wxAppId = AppUtils.getMetaData(AppContextHolder.context, "WX_APPID");
            Context context = AppContextHolder.context;
            WeixinAuth.appId = wxAppId;
            (WeixinAuth.api = WXAPIFactory.createWXAPI(context, wxAppId, false)).registerApp(WeixinAuth.appId);
            // From Android O the receiver is registered through registerExported; earlier versions
            // use plain registerReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.bytedance.sdk.openadsdk.core.y.ReceiverRegistrar.registerExported(context, new WxRefreshReceiver(1),
                        new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
            } else {
                context.registerReceiver(new WxRefreshReceiver(2),
                        new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
            }
        }

        AppSession session = AppSession.getInstance();
        getInstance();
        // The ad SDK starts only on a first launch and only once App has set up the ad session.
        // AdLoader.inited prevents a second init.
        if (isFirstLaunch() && session.adLoader != null) {
            String adAppId = session.appId;
            String appName = session.appName;
            if (!AdLoader.inited) {
                TTAdConfig adConfig = new TTAdConfig.Builder().appId(adAppId).appName(appName).debug(AppUtils.isDebug())
                        .useMediation(false).directDownloadNetworkType(4, 1).customController(new CustomController())
                        .build();
                TTAdSdk.init(AppContextHolder.context, adConfig);
                AdLoader.inited = true;
            }
        }
        ServiceClient.getInstance();
        ServiceClient.checkFakeOaid();
        sdkInited = true;
        AppUtils.log(null, "sdk inited");
    }


    public Boolean isLoggedIn() {
        // Requires both a positive uid and a loaded member; logout sets uid to 0, which makes this
        // false.
        boolean isLogin = AppContextHolder.session.uid > 0;
        if (!isLogin) {
            return false;
        }
        return member != null;
    }

    public boolean hasValidMember() {
        if (!isLoggedIn()) {
            return false;
        }
        // A member whose visitor field is non-zero counts as logged in but makes this return
        // false.
        return member.visitor == 0;
    }

    public Boolean checkMember() {
        if (member == null) {
            return false;
        } else {
            return member.isSpecialAccount();
        }
    }

    public void logout() {
        AppUtils.log(null, "清除登陆凭证");
        CredentialStore credentials = AppContextHolder.session;
        // Removes the persisted uid and token, then zeroes the in-memory copy, so isLoggedIn is
        // already false when event 102 is posted and setMember(null) posts 103.
        com.bumptech.glide.d_2.y("mmkv_credential_uid");
        com.bumptech.glide.d_2.y("mmkv_credential_token");
        credentials.uid = 0;
        credentials.token = null;
        LoginManager.getInstance().post(102);
        setMember(null);
        if (AppHolder.instance == null) {
            AppHolder.instance = new AppHolder();
            AppUtils.isDebug();
        }
        AppUtils.log(null, "OfficeEditorMgr clear");
    }

    public void fetchUserInfo(ResultCallback listener) {
        Boolean isLogin = AppContextHolder.session.uid > 0;
        if (!isLogin) {
            // With no uid, the listener fails with null at once and no request is sent.
            listener.onFailure((Object) null);
        } else {
            ServiceClient server = ServiceClient.getInstance();
            ResponseCallback resListener = new ResponseCallback(this, listener, 3);
            HashMap<String, Object> jobParams = new HashMap<>();
            jobParams.put("editor", "6");
            // JsonResultCallback kind 5 falls to its default branch and parses the reply into a
            // UserInfo for ResponseCallback kind 3.
            server.http.sendRequest(new JsonResultCallback(resListener, 5), "/user/GetUInfo", jobParams);
        }
    }

    public void setMember(UserInfo member) {
        this.member = member;
        if (member != null) {
            // In local mode both the stored "member_info" and the member's memberInfo are cleared.
            // Otherwise the stored value becomes the sku title when there is a sku, and is left
            // unchanged when there is none.
            if (AppUtils.isLocalMode()) {
                UserInfo info = this.member;
                AppHolder.getInstance();
                com.bumptech.glide.d_2.v("member_info", null);
                info.memberInfo = null;
            } else {
                SkuInfo sku = member.skuInfo;
                if (sku != null) {
                    com.bumptech.glide.d_2.v("member_info", sku.title);
                }
            }
        } else {
            com.bumptech.glide.d_2.v("member_info", null);
        }
        // Event 103 is posted on every call, including setMember(null).
        LoginManager.getInstance().post(103);
    }
}
