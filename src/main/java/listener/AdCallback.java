package listener;

/**
 * What a rewarded ad reports: loaded, failed, shown, closed (code 0 = the reward was earned, 1 = closed
 * without it). Each listener overrides the events it acts on.
 */
public interface AdCallback {
    void onError(int code, String message);

    default void onLoaded() {
    }

    default void onShow() {
    }

    default void onClose(int code) {
    }
}
