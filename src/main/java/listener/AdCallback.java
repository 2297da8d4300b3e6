package listener;

/**
 * Events of a rewarded ad: loaded, shown, closed (code 0 = watched to the end) or failed.
 */
public interface AdCallback {
    default void onLoaded() {
    }

    default void onShow() {
    }

    default void onClose(int code) {
    }

    void onError(int code, String message);
}
