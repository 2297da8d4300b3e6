/*
 * Forwards the two buttons of a LoginWarnDialog to the dialog's listener after dismissing it. Type
 * 0 calls onConfirm and any other type calls onCancel.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.LoginWarnDialog;

public final class LoginWarnClickListener implements View.OnClickListener {

    /**
     * Stored as a BaseFragmentDialog although the constructor requires a LoginWarnDialog.
     */
    private final BaseFragmentDialog dialog;
    private final int type;

    public LoginWarnClickListener(LoginWarnDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                // listener is not null-checked, so a null listener throws NullPointerException
                // after the dialog is already dismissed.
                dialog.listener.onConfirm();
                break;
            default:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                dialog.listener.onCancel();
                break;
        }
    }
}
