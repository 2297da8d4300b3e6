/*
 * Click handler for AgreementDialog's two link buttons. It offers the click to the DialogCallback
 * first and asks the web dialog holder to show a dialog only if the callback declines.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import callbacks.DialogCallback;

import app.ui.MultiTypeHolder;

public final class DialogActionListener implements View.OnClickListener {
    public final Activity activity;
    public final DialogCallback callback;
    public final int mode;

    public DialogActionListener(int mode, Activity activity, DialogCallback callback) {
        this.mode = mode;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 asks onAgreementRequired and other modes ask onError. A true return means the
        // callback already showed something, so nothing more opens. With LoginActionCallback mode
        // 1 both return false, so the holder's dialog opens.
        switch (this.mode) {
            case 0:
                if (!callback.onAgreementRequired()) {
                    MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
                    return;
                }
                return;
            default:
                if (!callback.onError()) {
                    MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
                    return;
                }
                return;
        }
    }
}
