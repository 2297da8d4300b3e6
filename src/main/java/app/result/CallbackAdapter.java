package app.result;

import listener.ResultCallback;

/**
 * The pending result callback of a background payment task, kept in CallbackHolder until the task ends.
 */
public final class CallbackAdapter {
    public final ResultCallback callback;
    public final int kind;

    public CallbackAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
