package app.login;

import android.app.AlertDialog;
import android.view.View;

import callbacks.DialogCallback;

/**
 * Mode 0 is the cancel button and other modes are confirm. The dialog is first passed to BaseModel.dismissQuietly,
 * then onCancel or onConfirm runs.
 */
public final class AgreementButtonListener implements View.OnClickListener {
    public final DialogCallback callback;
    public final AlertDialog dialog;
    public final int mode;

    public AgreementButtonListener(AlertDialog dialog, DialogCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                com.bumptech.glide.BaseModel.dismissQuietly(dialog);
                callback.onCancel();
                return;
            default:
                com.bumptech.glide.BaseModel.dismissQuietly(dialog);
                callback.onConfirm();
                return;
        }
    }
}
