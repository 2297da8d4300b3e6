/*
 * Receives WeChat's result intent, hands it to the shared WeixinAuth.api together with this
 * activity as the event handler, then finishes. Pay results reach WeixinAuth.payCallback with the
 * raw error code. Login results reach WeixinAuth.authCallback as the code on success, or as the
 * error code in text on failure.
 */
package com.velritec.aipainter.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WeixinAuth;

/**
 * The activity WeChat answers to (the OpenSDK's fixed name <package>.wxapi.WXEntryActivity): the
 * login code goes to WeixinAuth.authCallback, a pay result to WeixinAuth.payCallback.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeixinAuth.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Pay is tested first, by response type. A response that is neither a pay result nor a
        // SendAuth.Resp, or that arrives while authCallback is null, is dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (WeixinAuth.payCallback != null) {
                WeixinAuth.payCallback.onResult(resp.errCode);
            }
        } else if (resp instanceof SendAuth.Resp && WeixinAuth.authCallback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WeixinAuth.authCallback.onCodeReceived(((SendAuth.Resp) resp).code);
            } else {
                // For example, a user cancel arrives as errCode -2 and reaches onFail as "-2".
                WeixinAuth.authCallback.onFail(String.valueOf(resp.errCode));
            }
        }
    }
}
