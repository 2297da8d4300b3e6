/*
 * Handles the confirm and cancel buttons of a BaseTipDialog. Both branches dismiss the dialog
 * first. They then forward to the dialog's tipListener, which is unwrapped from a CallbackWrapper
 * to reach its ActionCallback. Type 0 calls onConfirm and every other type calls onCancel.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.BaseTipDialog;

public final class BaseTipClickListener implements View.OnClickListener {
    private final BaseTipDialog tipDialog;
    private final int type;

    public BaseTipClickListener(BaseTipDialog dialog, int type) {
        this.type = type;
        this.tipDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CallbackWrapper callbackWrapper;
        switch (this.type) {
            case 0: {
                tipDialog.getClass();
                // The dismissal comes before the callback. A null tipListener leaves the dismissal
                // as the only effect.
                BaseFragmentDialog.dismissSafely(tipDialog);
                TipDialogListener listener = tipDialog.tipListener;
                if (listener != null) {
                    // A non-null tipListener must be a CallbackWrapper, or this cast throws
                    // ClassCastException.
                    callbackWrapper = (CallbackWrapper) listener;
                    // The switch reads the wrapper's own type, but every case calls the same
                    // onConfirm, so that value does not change the outcome.
                    switch (callbackWrapper.type) {
                        case 0:
                            callbackWrapper.callback.onConfirm();
                            break;
                        case 1:
                            callbackWrapper.callback.onConfirm();
                            break;
                        case 2:
                            callbackWrapper.callback.onConfirm();
                            break;
                        case 3:
                            callbackWrapper.callback.onConfirm();
                            break;
                        default:
                            callbackWrapper.callback.onConfirm();
                            break;
                    }
                }
                break;
            }
            default: {
                tipDialog.getClass();
                BaseFragmentDialog.dismissSafely(tipDialog);
                TipDialogListener listener = tipDialog.tipListener;
                if (listener != null) {
                    callbackWrapper = (CallbackWrapper) listener;
                    // As above, every wrapper type reaches the same onCancel.
                    switch (callbackWrapper.type) {
                        case 0:
                            callbackWrapper.callback.onCancel();
                            break;
                        case 1:
                            callbackWrapper.callback.onCancel();
                            break;
                        case 2:
                            callbackWrapper.callback.onCancel();
                            break;
                        case 3:
                            callbackWrapper.callback.onCancel();
                            break;
                        default:
                            callbackWrapper.callback.onCancel();
                            break;
                    }
                }
                break;
            }
        }
    }
}
