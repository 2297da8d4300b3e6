/*
 * Handles clicks on the email login page, with each instance bound to one button by kind and
 * acting on its fragment. Login starts an agreement request while the box is unticked. Close and
 * the toggle both go through LoginPages.
 */
package login;

import android.view.View;

import com.priratra.globallibs.ui.fragment.EmailLoginFragment;

import app.login.AgreementDialog;
import app.login.LoginCallback;

/** Email login page: 0 login (asks for the agreement first), 2 close, 3 agreement toggle. */
public final class EmailLoginClickListener implements View.OnClickListener {
    public final EmailLoginFragment fragment;
    public final int kind;

    public EmailLoginClickListener(EmailLoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // viewModel.enabled holds the agreement tick; once it is ticked, this click does
                // nothing further here.
                if (!fragment.viewModel.enabled) {
                    // The callback gets the same activity as the request, with mode 1.
                    AgreementDialog.getInstance().requestAgreement(fragment.requireActivity(),
                            new LoginCallback(fragment, null, fragment.requireActivity(), 1));
                }
                return;
            case 2:
                LoginPages.close(fragment);
                return;
            case 3:
                LoginPages.toggleAgree(fragment.viewModel, fragment.binding.agree);
                return;
            default:
        }
    }
}
