package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import wechat.WeixinAuth;

/**
 * Registers the app with WeChat again when WeChat asks for it (ACTION_REFRESH_WXAPP).
 */
public final class WxRefreshReceiver extends BroadcastReceiver {
    public final int kind;

    public WxRefreshReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WeixinAuth.api != null) {
            WeixinAuth.api.registerApp(WeixinAuth.appId);
        }
    }
}
