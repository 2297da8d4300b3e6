/*
 * Click handler for the phone-binding dialog that PhoneBindHelper.show builds. One class serves
 * five views, and the mode set at construction picks the action. Every mode reads or writes the
 * shared PhoneBindHelper fields activity, binding, agreed, dialog and callback, so the helper must
 * already have been shown.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import com.priratra.globallibs.business.SwitchCallback;

import app.ui.MultiTypeHolder;

public final class BindPhoneClickListener implements View.OnClickListener {
    public final PhoneBindHelper state;
    public final int mode;

    public BindPhoneClickListener(PhoneBindHelper state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 only ask the web dialog holder to show the agreement or the privacy policy
        // for the helper's activity, and the bind dialog stays open.
        switch (this.mode) {
            case 0:
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(state.activity);
                return;
            case 1:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(state.activity);
                return;
            case 2:
                // Mode 2 binds only when the agreement box is ticked. Otherwise it shows
                // AgreementDialog with a SwitchCallback over this state, and nothing is sent.
                if (state.binding.agreementCheckBox.isChecked()) {
                    state.bindPhone();
                    return;
                }
                AgreementDialog agreementDialog = AgreementDialog.getInstance();
                Activity activity = state.activity;
                SwitchCallback callback = new SwitchCallback(state, 2);
                agreementDialog.showAgreementDialog(activity, callback);
                return;
            case 3:
                // Mode 3 decides the new value from the agreed flag, not from the box, and then
                // sets both so they stay in step.
                if (state.agreed.booleanValue()) {
                    state.binding.agreementCheckBox.setChecked(false);
                    state.agreed = Boolean.FALSE;
                    return;
                } else {
                    state.binding.agreementCheckBox.setChecked(true);
                    state.agreed = Boolean.TRUE;
                    return;
                }
            // Any other mode (4, the close button) hands the dialog to BaseModel.dismissQuietly, then calls onCancel
            // on the callback given to show.
            default:
                com.bumptech.glide.BaseModel.dismissQuietly(state.dialog);
                state.callback.onCancel();
                return;
        }
    }
}
