/*
 * Closes a DialogAlert when one of its views is clicked. The type given at construction selects a
 * branch, but both branches do the same work: they null-check alert with getClass() and dismiss it
 * through BaseFragmentDialog.dismissSafely.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.DialogAlert;

public final class AlertClickListener implements View.OnClickListener {

    private final DialogAlert alert;
    private final int type;

    public AlertClickListener(DialogAlert alert, int type) {
        this.type = type;
        this.alert = alert;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                alert.getClass();
                BaseFragmentDialog.dismissSafely(alert);
                alert.getClass();
                break;
            default:
                alert.getClass();
                BaseFragmentDialog.dismissSafely(alert);
                alert.getClass();
                break;
        }
    }
}
