package callbacks;

/** The result of an upload or sync: the URL (or value) string, or an error. */
public interface SuccessCallback {
    void onSuccess(String url);

    void onError(Object error);
}
