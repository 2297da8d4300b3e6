/*
 * DialogCallback adapter that forwards AgreementDialog button events to a BooleanResultListener.
 * Mode 0 also updates a PhoneLoginDialog passed as target, while other modes only forward confirm.
 * requestAgreement uses mode 1 with the AgreementDialog itself as target.
 */
package app.login;

import callbacks.DialogCallback;
import callback.BooleanResultListener;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import app.ui.MultiTypeHolder;

public final class LoginActionCallback implements DialogCallback {
    public final BooleanResultListener callback;
    /**
     * Cast to PhoneLoginDialog only in mode 0. Other modes never read it, so any object works
     * there.
     */
    public final Object target;
    public final int mode;

    public LoginActionCallback(Object target, BooleanResultListener callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Cancel is ignored in every mode, so the listener is never called when the user declines.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        switch (this.mode) {
            case 0:
                PhoneLoginDialog dialog = (PhoneLoginDialog) this.target;
                // Confirming counts as agreeing. Box and flag are set before onResult is
                // called with null.
                dialog.binding.agreementCheckBox.setChecked(true);
                dialog.agreed = true;
                callback.onResult(null);
                return;
            default:
                // Other modes forward confirm as a null result without touching the target.
                callback.onResult(null);
                return;
        }
    }

    @Override
    public final boolean onError() {
        switch (this.mode) {
            // After showing this dialog, returning true keeps DialogActionListener from showing it
            // again.
            case 0:
                PhoneLoginDialog dialog = (PhoneLoginDialog) this.target;
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(dialog.activity);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onAgreementRequired() {
        // Same pattern for the agreement link. Mode 0 shows it for the dialog's activity and
        // reports it handled. Other modes return false so DialogActionListener shows the default
        // one.
        switch (this.mode) {
            case 0:
                PhoneLoginDialog dialog = (PhoneLoginDialog) this.target;
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(dialog.activity);
                return true;
            default:
                return false;
        }
    }
}
