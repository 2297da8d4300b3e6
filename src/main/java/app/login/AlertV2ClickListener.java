/*
 * Handles the two buttons of a DialogAlertV2. Type 0 cancels, unless the alert carries a second
 * description; in that case it replaces the alert with a new DialogAlertV2 built from its
 * second-message fields. Any other type confirms. The alert's listener is passed to the new
 * dialog, so the same ActionCallback hears the outcome of the follow-up.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.DialogAlertV2;

import callbacks.ActionCallback;

public final class AlertV2ClickListener implements View.OnClickListener {

    private final DialogAlertV2 alert;
    private final int type;

    public AlertV2ClickListener(DialogAlertV2 alert, int type) {
        this.type = type;
        this.alert = alert;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // With no second description, type 0 is a plain cancel. It notifies the listener
                // if one is set, then dismisses.
                if (alert.description2 == null) {
                    ActionCallback listener = alert.listener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                    BaseFragmentDialog.dismissSafely(alert);
                } else {
                    // 显示第二条
                    Bundle bundle = new Bundle();
                    // The alert's second-message strings become the first-message arguments of the
                    // new dialog, and its second-message arguments are set to null.
                    bundle.putInt("alertType", alert.alertType);
                    bundle.putString("titleStr", alert.title2);
                    bundle.putString("descStr", alert.description2);
                    bundle.putString("okStr", alert.ok2Text);
                    bundle.putString("cancelStr", alert.cancel2Text);
                    bundle.putString("title2Str", null);
                    bundle.putString("desc2Str", null);
                    bundle.putString("ok2Str", null);
                    bundle.putString("cancel2Str", null);
                    DialogAlertV2 dialog = new DialogAlertV2();
                    dialog.setArguments(bundle);
                    // The new dialog is shown before the current one is dismissed.
                    // requireActivity() throws IllegalStateException if the alert is no longer
                    // attached.
                    dialog.showWithListener(alert.requireActivity(), alert.listener);
                    BaseFragmentDialog.dismissSafely(alert);
                }
                break;
            default:
                // A null listener is skipped, so confirming still closes the dialog.
                ActionCallback listener = alert.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                BaseFragmentDialog.dismissSafely(alert);
                break;
        }
    }
}
