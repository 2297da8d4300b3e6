package app.result;

/**
 * The single slot for the callback of the running background payment task.
 */
public final class CallbackHolder {
    public static CallbackAdapter callback;

    private CallbackHolder() {
    }
}
