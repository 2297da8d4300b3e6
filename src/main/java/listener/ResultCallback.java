package listener;

/** The result of an asynchronous request: the data on success, the reason on failure. */
public interface ResultCallback {
    void onSuccess(Object data);

    void onFailure(Object reason);
}
