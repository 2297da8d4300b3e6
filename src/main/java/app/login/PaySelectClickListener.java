package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.PaySelectDialog;

/**
 * Each instance serves one button, picked by mode. Every mode passes the dialog to dismissSafely
 * and returns.
 */
public final class PaySelectClickListener implements View.OnClickListener {
    public final PaySelectDialog dialog;
    public final int mode;

    public PaySelectClickListener(PaySelectDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PaySelectDialog dialog = this.dialog;
        switch (i) {
            case 0:
                BaseFragmentDialog.dismissSafely(dialog);
                return;
            case 1:
                BaseFragmentDialog.dismissSafely(dialog);
                return;
            default:
                BaseFragmentDialog.dismissSafely(dialog);
                return;
        }
    }
}
