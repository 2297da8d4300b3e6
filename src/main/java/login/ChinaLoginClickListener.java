/*
 * One listener class serves several controls of the China login page and picks its action by kind.
 */
package login;

import android.view.View;

import com.priratra.globallibs.ui.fragment.ChinaLoginFragment;

import app.login.AgreementDialog;
import app.login.LoginCallback;

/** China login page: 0 login (asks for the agreement first), 1 close, 3 agreement toggle. */
public final class ChinaLoginClickListener implements View.OnClickListener {
    public final ChinaLoginFragment fragment;
    public final int kind;

    public ChinaLoginClickListener(ChinaLoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The agreement dialog appears only while viewModel.enabled is false, and it is
                // given a LoginCallback of kind 2 built on the fragment's activity. When enabled
                // is true this branch does nothing.
                if (!fragment.viewModel.enabled) {
                    AgreementDialog.getInstance().requestAgreement(fragment.requireActivity(),
                            new LoginCallback(fragment, null, fragment.requireActivity(), 2));
                }
                return;
            case 1:
                LoginPages.close(fragment);
                return;
            case 3:
                LoginPages.toggleAgree(fragment.viewModel, fragment.binding.agree);
                return;
            // Kind 2 and any other value land here and do nothing.
            default:
        }
    }
}
