/*
 * Holds the views of the email login dialog as typed fields so callers need not look them up. The
 * constructor receives every view already found, and getRoot hands back the top ConstraintLayout.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * View binding of login_email_dialog: the views EmailLoginFragment looks up, in its order.
 */
public final class LoginEmailDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AgreeUserAgreement agree;
    public final FrameLayout btnLogin;
    public final TextView btnSecondary;
    public final TextView btnClose;
    public final EditText editEmail;
    public final EditText editPassword;
    public final View divider;
    // the same views under the names other callers use
    public final AgreeUserAgreement agreement;

    public LoginEmailDialogBinding(ConstraintLayout rootView, AgreeUserAgreement agree, FrameLayout btnLogin, TextView btnSecondary, TextView btnClose, EditText editEmail, EditText editPassword, View divider) {
        this.rootView = rootView;
        this.agree = agree;
        this.btnLogin = btnLogin;
        this.btnSecondary = btnSecondary;
        this.btnClose = btnClose;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.divider = divider;
        // agreement gets no argument of its own. It is the same object as agree, so a check state
        // set through either name is seen through the other.
        this.agreement = agree;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
