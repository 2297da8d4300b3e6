/*
 * BooleanResultListener that continues a login step once agreement is given, with the mode
 * choosing the page. Mode 0 sends an SMS code for a PhoneLoginDialog, mode 1 marks an
 * EmailLoginFragment's agreement as accepted, and other modes do the same for a
 * ChinaLoginFragment. The result argument is never read, so a null result works.
 */
package app.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import callback.BooleanResultListener;
import com.priratra.globallibs.business.ResultDispatcher;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;
import com.priratra.globallibs.ui.fragment.EmailLoginFragment;
import com.priratra.globallibs.ui.fragment.ChinaLoginFragment;

public final class LoginCallback implements BooleanResultListener {
    public final Fragment fragment;
    public final String phone;
    /**
     * Typed Object but cast to Activity in mode 0. The other modes never read it.
     */
    public final Object activity;
    public final int mode;

    public LoginCallback(Fragment fragment, String phone, Object activity, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean result) {
        switch (this.mode) {
            case 0:
                PhoneLoginDialog phoneLoginDialog = (PhoneLoginDialog) this.fragment;
                Activity activity = (Activity) this.activity;
                SessionManager sessionManager = SessionManager.getInstance();
                // sendSmsCode hands its outcome to this dispatcher, which is given both the dialog
                // and the activity along with mode 4.
                ResultDispatcher dispatcher = new ResultDispatcher(4, phoneLoginDialog, activity);
                sessionManager.sendSmsCode(this.phone, dispatcher);
                return;
            case 1:
                EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.fragment;
                // The agreement view and the view model's enabled flag are set together so the
                // page and its state agree.
                emailLoginFragment.binding.agreement.setAgree(true);
                emailLoginFragment.viewModel.enabled = true;
                // the page's own sign-in that followed is not rebuilt
                return;
            default:
                ChinaLoginFragment phoneLoginFragment = (ChinaLoginFragment) this.fragment;
                phoneLoginFragment.binding.agree.setAgree(true);
                phoneLoginFragment.viewModel.enabled = true;
                // the page's own sign-in that followed is not rebuilt
                return;
        }
    }
}
