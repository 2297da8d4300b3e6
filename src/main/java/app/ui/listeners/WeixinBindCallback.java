/*
 * Weixin authorization callback for the account screen. A received code is posted to
 * "/user/BindWeixin" as the single "code" parameter. The response goes to a ResponseCallback of
 * kind 4 that wraps AccountResultCallback kind 0 for the activity. On failure the error code is
 * only null-checked, so a failed authorization gives the user no feedback.
 */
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

    public WeixinBindCallback(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeReceived(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        SessionManager sessionManager = SessionManager.getInstance();
        AccountResultCallback resultCallback = new AccountResultCallback(this.activity, 0);
        // These getClass() calls only throw if the instance is null; they change nothing.
        sessionManager.getClass();
        ServiceClient serviceClient = ServiceClient.getInstance();
        ResponseCallback requestTask = new ResponseCallback(sessionManager, resultCallback, 4);
        serviceClient.getClass();
        HashMap params = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("code", code);
        // The post is made on ServiceClient's shared http client; this method returns before the
        // response arrives.
        serviceClient.http.post(requestTask, "/user/BindWeixin", params);
    }

    @Override
    public final void onFail(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
    }
}
