package callback;

/** The completion of a step (start-up, privacy consent, agreement); callers pass null when there is no answer. */
public interface BooleanResultListener {
    void onResult(Boolean result);
}
