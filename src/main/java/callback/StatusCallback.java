package callback;

/** The end of a payment (Alipay task or WeChat pay result). */
public interface StatusCallback {
    void onError(Object error);

    void onSuccess(Object result);
}
