/*
 * Routes the buttons of a platform DialogInterface to an ActionCallback. The type chosen at
 * construction picks confirm or cancel.
 */
package app.login;

import android.content.DialogInterface;

import com.bumptech.glide.BaseModel;

import bus.LoginManager;
import callbacks.ActionCallback;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final ActionCallback callback;
    private final int type;

    public DialogButtonListener(ActionCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Type 0 dispatches event 102 before BaseModel.dismissQuietly and onConfirm. Any other type runs BaseModel.dismissQuietly and then
     * onCancel.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                // The post happens before the dialog closes, so event 102 has already gone out
                // even if callback.onConfirm throws afterwards.
                LoginManager.getInstance().post(102);
                BaseModel.dismissQuietly(dialog);
                // callback is not null-checked here. A null callback throws NullPointerException
                // after the dialog has been dismissed.
                callback.onConfirm();
                break;
            default:
                BaseModel.dismissQuietly(dialog);
                callback.onCancel();
                break;
        }
    }
}
