package login;

import androidx.fragment.app.Fragment;

import com.priratra.globallibs.ui.dialog.LoginDialog;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * What the pages of LoginDialog share: closing the dialog and the "I agree" toggle kept in the
 * dialog's LoginViewModel. (Each page's own sign-in after agreeing is not in the code:
 * app.login.LoginCallback modes 1/2 return once the box is ticked.)
 */
final class LoginPages {
    private LoginPages() {
    }

    static void close(Fragment page) {
        Fragment parent = page.getParentFragment();
        while (parent != null && !(parent instanceof LoginDialog)) {
            parent = parent.getParentFragment();
        }
        if (parent != null) {
            ((LoginDialog) parent).dismiss();
        }
    }

    static void toggleAgree(LoginDialog.LoginViewModel viewModel, AgreeUserAgreement agree) {
        viewModel.enabled = !viewModel.enabled;
        agree.setAgree(viewModel.enabled);
    }
}
