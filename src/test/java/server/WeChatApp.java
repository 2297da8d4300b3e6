package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the WeChat app (package com.tencent.mm) under the Robolectric host, for the served
 * OpenSDK: {@link #install} puts the package in Robolectric's package manager, so the SDK finds
 * WeChat installed (the app creates its API with checkSignature false, so no signature is checked);
 * {@link #answer} takes the request the SDK sent to WeChat's entry activity and, as the signed-in
 * WeChat account agreeing, answers a SendAuth request with a code through the SDK's own channel
 * to the app's wxapi.WXEntryActivity, which it starts as the system would. A pay request (PayReq) it
 * answers unpaid, always: the user cancels (errCode -2), to the app's wxapi.WXPayEntryActivity.
 */
public final class WeChatApp {
    /** The WeChat account signed in on the phone: the code it hands out names this account. */
    static String account;

    private WeChatApp() {
    }

    /** Installs WeChat with account signed in. */
    public static void install(String signedIn) {
        account = signedIn;
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        // where WeChat takes pay requests (the SDK reads it from WeChat's manifest)
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Waits for the SDK's request to WeChat (it may follow a server's answer) and answers it; returns the app's entry activity it started. */
    public static Activity answer() throws InterruptedException {
        Intent request = null;
        for (int i = 0; request == null && i < 400; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            } else if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                request = next;
            }
        }
        if (request == null) {
            throw new AssertionError("no request reached WeChat");
        }
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        Bundle bundle = new Bundle();
        if (request.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayReq req = new PayReq();
            req.fromBundle(request.getExtras());
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.prepayId = req.prepayId;
            resp.extData = req.extData;
            resp.toBundle(bundle);
            args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        } else {
            SendAuth.Req req = new SendAuth.Req(request.getExtras());
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = account;
            resp.state = req.state;
            resp.toBundle(bundle);
        }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        String content = request.getStringExtra("_mmessage_content");
        args.content = content == null ? null : content.replace("sendreq", "sendresp");
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent response = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> entry = Class.forName(response.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(entry, response).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
