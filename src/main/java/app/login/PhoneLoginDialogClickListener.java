/*
 * Click handler for a PhoneLoginDialog, with one class serving five views chosen by mode: the
 * checkbox toggle, the agreement and privacy links, close, and login. It reads and writes the
 * dialog's agreed flag and binding directly.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import app.ui.MultiTypeHolder;

public final class PhoneLoginDialogClickListener implements View.OnClickListener {
    public final PhoneLoginDialog dialog;
    public final int mode;

    public PhoneLoginDialogClickListener(PhoneLoginDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 decides from the agreed flag and then sets both flag and box to the
                // opposite value.
                if (dialog.agreed.booleanValue()) {
                    dialog.binding.agreementCheckBox.setChecked(false);
                    dialog.agreed = Boolean.FALSE;
                    return;
                } else {
                    dialog.binding.agreementCheckBox.setChecked(true);
                    dialog.agreed = Boolean.TRUE;
                    return;
                }
            case 1:
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(dialog.activity);
                return;
            case 2:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(dialog.activity);
                return;
            case 3:
                // Mode 3 closes the dialog through dismissSafely and does nothing else.
                BaseFragmentDialog.dismissSafely(dialog);
                return;
            default:
                // Mode 4 and above log in only when the box is ticked. Otherwise
                // requestAuthorization receives a callback built from the dialog and 11, and no
                // login runs here.
                if (dialog.binding.agreementCheckBox.isChecked()) {
                    dialog.login();
                    return;
                } else {
                    dialog.requestAuthorization(new androidx.constraintlayout.core.state.a_2(dialog, 11));
                    return;
                }
        }
    }
}
