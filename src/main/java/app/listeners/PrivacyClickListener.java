/*
 * Handles the buttons of the privacy consent screen by action code. Code 1 finishes every activity
 * in the task and ends the process, and code 2 returns RESULT_OK to the caller and closes. Code 3
 * shows the agreement dialog, and any other code, including 0, shows the privacy policy dialog.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.priratra.globallibs.ui.activities.PrivacyActivity;

import app.ui.MultiTypeHolder;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 1:
                activity.finishAffinity();
                // System.exit follows finishAffinity so that the process itself ends, not just the
                // screens.
                System.exit(0);
                break;
            case 2:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 3:
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
                break;
            default:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
                break;
        }
    }
}
