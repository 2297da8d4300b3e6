/*
 * Closes a DialogOptions on click. The type picks one of four branches (0, 1, 2 or default), yet
 * each runs the same getClass() null check and BaseFragmentDialog.dismissSafely. Every option
 * button therefore only dismisses the dialog here.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.DialogOptions;

public final class OptionsClickListener implements View.OnClickListener {

    private final DialogOptions options;
    private final int type;

    public OptionsClickListener(DialogOptions dialog, int type) {
        this.type = type;
        this.options = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // getClass() throws NullPointerException if options is null, before any dismissal
                // is tried.
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            case 1:
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            case 2:
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            default:
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
        }
    }
}
