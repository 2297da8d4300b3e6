package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

/**
 * Mode 0 tracks the phone field and any other mode the code field. Every change copies the whole
 * text into the dialog and recomputes clickable buttons, so the fields match the inputs after each
 * edit.
 */
public final class PhoneLoginInputWatcher implements TextWatcher {
    public final PhoneLoginDialog dialog;
    public final int mode;

    public PhoneLoginInputWatcher(PhoneLoginDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        PhoneLoginDialog dialog = this.dialog;
        switch (i4) {
            case 0:
                dialog.phone = charSequence.toString();
                PhoneLoginDialog.updateButtons(dialog);
                return;
            default:
                dialog.code = charSequence.toString();
                PhoneLoginDialog.updateButtons(dialog);
                return;
        }
    }
}
