/*
 * TextWatcher that copies the phone input (mode 0) or the code input (any other mode) into the
 * shared PhoneBindHelper on every change, then refreshes its buttons. Only onTextChanged does any
 * work.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneInputWatcher implements TextWatcher {
    public final PhoneBindHelper state;
    public final int mode;

    public PhoneInputWatcher(PhoneBindHelper state, int mode) {
        this.mode = mode;
        this.state = state;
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
                // The field must be stored before updateButtons runs, because that method reads
                // the fields and not the views.
                state.phone = s.toString();
                PhoneBindHelper.updateButtons(state);
                return;
            default:
                state.code = s.toString();
                PhoneBindHelper.updateButtons(state);
                return;
        }
    }
}
