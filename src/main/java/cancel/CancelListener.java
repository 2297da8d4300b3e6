package cancel;

/** Told when an action is cancelled. */
public interface CancelListener {
    void onCancel();
}
