package app.ui.listeners;

import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.globallibs.business.ResponseCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import wechat.WeixinCallback;

public final class WeixinBindCallback implements WeixinCallback {
    public final AccountManageActivity activity;

    public WeixinBindCallback(AccountManageActivity accountManageActivity) {
        this.activity = accountManageActivity;
    }

    @Override
    public final void onCodeReceived(String str) {
        // Sends the WeChat code to /user/BindWeixin under the key "code". AccountResultCallback
        // kind 0 receives the result.
        Intrinsics.checkNotNullParameter(str, "code");
        SessionManager sessionManager = SessionManager.getInstance();
        AccountResultCallback resultCallback = new AccountResultCallback(this.activity, 0);
        sessionManager.getClass();
        ServiceClient serviceClient = ServiceClient.getInstance();
        ResponseCallback requestTask = new ResponseCallback(sessionManager, resultCallback, 4);
        serviceClient.getClass();
        HashMap m = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("code", str);
        serviceClient.http.post(requestTask, "/user/BindWeixin", m);
    }

    @Override
    public final void onFail(String str) {
        // The error code is only null-checked, so a failed authorisation shows nothing.
        Intrinsics.checkNotNullParameter(str, "errCode");
    }
}
