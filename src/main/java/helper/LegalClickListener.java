package helper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.MultiTypeHolder;

/**
 * Click listener of the mine tab's ICP line and the privacy dialog's buttons. kind 1 opens the ICP
 * filing site, 2 (privacy "disagree") leaves the app, 3 shows the user agreement, 4 the privacy
 * policy.
 */
public final class LegalClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public LegalClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
                return;
            case 2:
                // Like the dialog's back key: close every screen of the task, then end the process.
                activity.finishAffinity();
                System.exit(0);
                return;
            case 3:
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
                return;
            default:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
        }
    }
}
