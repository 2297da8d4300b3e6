/*
 * Handles clicks in a DialogAlert_DocErr. Types other than 0 and 1 open a help screen from the
 * dialog's host activity. They pick FeedbackActivity when AppUtils.isOverseas() is true and
 * CustomerServiceActivity otherwise.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.dialog.DialogAlert_DocErr;

import utils.AppUtils;

public final class DocErrClickListener implements View.OnClickListener {

    private final DialogAlert_DocErr dialog;
    private final int type;

    public DocErrClickListener(DialogAlert_DocErr dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                throw null;
            case 1:
                dialog.getClass();
                throw null;
            default:
                // The host must be an AppCompatActivity, or this cast throws ClassCastException.
                // requireActivity() itself throws IllegalStateException when the dialog is
                // detached.
                AppCompatActivity activity = (AppCompatActivity) dialog.requireActivity();
                if (AppUtils.isOverseas()) {
                    activity.startActivity(new Intent(activity, FeedbackActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
                }
                // The dialog is left open after the activity starts.
                break;
        }
    }
}
