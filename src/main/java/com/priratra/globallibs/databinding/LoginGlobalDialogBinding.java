/*
 * Holds the five views of the global login dialog as typed fields. The constructor only stores the
 * views it is given, with no lookup or null check, so a null argument stays null in its field.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * View binding of login_global_dialog: the views GlobalLoginFragment looks up, in its order.
 */
public final class LoginGlobalDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AgreeUserAgreement agree;
    public final FrameLayout btnLogin;
    /**
     * btnClose is an ImageView here, unlike the TextView close button of the email dialog binding.
     */
    public final ImageView btnClose;
    public final TextView tvGlobalAction;

    public LoginGlobalDialogBinding(ConstraintLayout rootView, AgreeUserAgreement agree, FrameLayout btnLogin, ImageView btnClose, TextView tvGlobalAction) {
        this.rootView = rootView;
        this.agree = agree;
        this.btnLogin = btnLogin;
        this.btnClose = btnClose;
        this.tvGlobalAction = tvGlobalAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
