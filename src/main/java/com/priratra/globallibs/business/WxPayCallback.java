package com.priratra.globallibs.business;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

import listener.ResultCallback;
import stats.Analytics;
import wechat.PayResultCallback;
import wechat.WeixinAuth;

/**
 * Pay flow callback; {@code kind} 0 re-checks the pay status, otherwise the order is sent to WeChat Pay.
 */
public final class WxPayCallback implements ResultCallback {

    public final int kind;
    public final PayManager owner;
    public final ResultCallback callback;

    public WxPayCallback(PayManager owner, ResultCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            // Kind 0 re-checks the pay status both when the previous step succeeded and when it
            // failed.
            case 0: {
                Boolean success = (Boolean) data;
                owner.checkPayStatus(callback);
                break;
            }
            default: {
                JSONObject obj = (JSONObject) data;
                PayFlowCallback payCallback = new PayFlowCallback(0, this);
                Analytics.trackPay();
                PayResultCallback resultCallback = new PayResultCallback(payCallback, 0);
                // Without WeChat installed, -1 goes straight to the result callback and no request
                // is sent.
                if (!WeixinAuth.api.isWXAppInstalled()) {
                    resultCallback.onResult(-1);
                } else {
                    // payCallback is set before sendReq so that the pay result can be delivered to
                    // it.
                    WeixinAuth.payCallback = resultCallback;
                    PayReq req = new PayReq();
                    // Fields come from the order JSON, and a missing key becomes an empty string.
                    req.appId = obj.optString("appid");
                    req.partnerId = obj.optString("partnerid");
                    req.prepayId = obj.optString("prepayid");
                    req.packageValue = obj.optString("package");
                    req.nonceStr = obj.optString("noncestr");
                    req.timeStamp = obj.optString("timestamp");
                    req.sign = obj.optString("sign");
                    req.signType = obj.optString("signType");
                    WeixinAuth.api.sendReq(req);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Object err) {
        switch (kind) {
            case 0: {
                owner.checkPayStatus(callback);
                break;
            }
            default: {
                callback.onFailure(err);
                break;
            }
        }
    }
}
