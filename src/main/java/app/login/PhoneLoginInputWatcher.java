/*
 * TextWatcher that stores a PhoneLoginDialog's phone input (mode 0) or code input (any other mode)
 * into the dialog's fields as the user types, then calls PhoneLoginDialog.updateButtons. The
 * before and after hooks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

public final class PhoneLoginInputWatcher implements TextWatcher {
    public final PhoneLoginDialog dialog;
    public final int mode;

    public PhoneLoginInputWatcher(PhoneLoginDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // The whole current text is stored, so deletions and pastes update the field the
                // same way typing does.
                dialog.phone = s.toString();
                PhoneLoginDialog.updateButtons(dialog);
                return;
            default:
                dialog.code = s.toString();
                PhoneLoginDialog.updateButtons(dialog);
                return;
        }
    }
}
