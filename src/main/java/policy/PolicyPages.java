package policy;

import android.app.Activity;

import app.ui.MultiTypeHolder;

/** Opens the user agreement and the privacy policy in the legal-page viewer. */
public final class PolicyPages {
    private static final PolicyPages instance = new PolicyPages();

    public static PolicyPages getInstance() {
        return instance;
    }

    public void openAgreement(Activity activity) {
        MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
    }

    public void openPrivacy(Activity activity) {
        MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
    }
}
