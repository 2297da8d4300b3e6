package wechat;

/** The result of a WeChat authorization: the code, or WeChat's error code. */
public interface WeixinCallback {
    void onCodeReceived(String code);

    void onFail(String errCode);
}
