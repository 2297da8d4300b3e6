/*
 * Dismisses an IssueDetailsDialog on click. Both the type 0 branch and the default branch
 * null-check the dialog with getClass() and close it through BaseFragmentDialog.dismissSafely, so
 * the type has no effect on the result.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.IssueDetailsDialog;

public final class IssueDetailsClickListener implements View.OnClickListener {

    private final IssueDetailsDialog dialog;
    private final int type;

    public IssueDetailsClickListener(IssueDetailsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                break;
            default:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                break;
        }
    }
}
