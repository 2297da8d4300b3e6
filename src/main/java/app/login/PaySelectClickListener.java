package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.PaySelectDialog;

/**
 * Each instance serves one button, picked by mode. Every mode first passes the dialog to
 * dismissSafely. Only modes other than 0 and 1 return normally.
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
                // always ends in a NullPointerException
                throw null;
            case 1:
                BaseFragmentDialog.dismissSafely(dialog);
                // always ends in a NullPointerException
                throw null;
            default:
                BaseFragmentDialog.dismissSafely(dialog);
                return;
        }
    }
}
