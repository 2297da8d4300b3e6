/*
 * Pairs an ActionCallback with an int type so the pair can act as a TipDialogListener.
 * BaseTipClickListener casts back to this class to reach the callback.
 */
package app.login;

import callbacks.ActionCallback;

public final class CallbackWrapper implements TipDialogListener {
    public final ActionCallback callback;
    public final int type;

    public CallbackWrapper(ActionCallback actionCallback, int type) {
        this.type = type;
        this.callback = actionCallback;
    }
}
