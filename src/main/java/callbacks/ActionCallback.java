package callbacks;

/** The answer to a dialog or flow: confirmed, cancelled, or failed with a reason. */
public interface ActionCallback {
    void onConfirm();

    default void onCancel() {
    }

    default void onError(Object reason) {
    }
}
