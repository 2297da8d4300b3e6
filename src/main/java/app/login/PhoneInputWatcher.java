package app.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mode 0 watches the phone field and any other mode the code field. Each edit stores the whole
 * text and recomputes which buttons are clickable.
 */
public final class PhoneInputWatcher implements TextWatcher {
    public final PhoneBindHelper state;
    public final int mode;

    public PhoneInputWatcher(PhoneBindHelper state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Nothing to do here, since onTextChanged already receives the full new text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        PhoneBindHelper state = this.state;
        switch (i4) {
            case 0:
                state.phone = charSequence.toString();
                PhoneBindHelper.updateButtons(state);
                return;
            default:
                state.code = charSequence.toString();
                PhoneBindHelper.updateButtons(state);
                return;
        }
    }
}
