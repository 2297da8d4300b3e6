package app.login;

import android.app.Activity;
import android.view.View;

import callbacks.DialogCallback;

import app.ui.MultiTypeHolder;

/**
 * Mode 0 serves btn_userAgreement and asks onAgreementRequired. Other modes serve
 * btn_privacyPolicy and ask onError. False lets the MultiTypeHolder dialog open as well, and true
 * suppresses it.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Activity activity;
    public final DialogCallback callback;
    public final int mode;

    public DialogActionListener(int i, Activity activity, DialogCallback dialogCallback) {
        this.mode = i;
        this.callback = dialogCallback;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Activity activity = this.activity;
        DialogCallback dialogCallback = this.callback;
        switch (i) {
            case 0:
                if (!dialogCallback.onAgreementRequired()) {
                    MultiTypeHolder.getSecondary().showAgreementDialog(activity);
                    return;
                }
                return;
            default:
                if (!dialogCallback.onError()) {
                    MultiTypeHolder.getSecondary().showPrivacyPolicyDialog(activity);
                    return;
                }
                return;
        }
    }
}
