package callbacks;

/** The end of an upload: the file's URL, or an error. */
public interface SuccessCallback {
    void onError(Object error);

    void onSuccess(String url);
}
