package wechat;

import listener.ResultCallback;

/**
 * Hands a WeChat login authorization on to the login request: the code as success, an error as
 * "errcode=<n>" (MultiTypeHolder kind 21 maps -2/-4 to its own message).
 */
public final class AuthCallback implements WeixinCallback {
    public final ResultCallback target;

    public AuthCallback(ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onCodeReceived(String code) {
        target.onSuccess(code);
    }

    @Override
    public void onFail(String errCode) {
        target.onFailure("errcode=" + errCode);
    }
}
