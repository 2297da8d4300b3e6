/*
 * Keeps the login dialog's views in final fields set by the constructor: an AgreeUserAgreement
 * view, a login FrameLayout, a close TextView and an action TextView under a ConstraintLayout
 * root. getRoot returns the root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * View binding of login_china_dialog: the views ChinaLoginFragment looks up, in its order.
 */
public final class LoginChinaDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AgreeUserAgreement agree;
    /**
     * btnLogin is a FrameLayout container rather than a Button, so what it shows comes from its
     * child views.
     */
    public final FrameLayout btnLogin;
    public final TextView btnClose;
    public final TextView tvChinaAction;

    public LoginChinaDialogBinding(ConstraintLayout rootView, AgreeUserAgreement agree, FrameLayout btnLogin, TextView btnClose, TextView tvChinaAction) {
        this.rootView = rootView;
        this.agree = agree;
        this.btnLogin = btnLogin;
        this.btnClose = btnClose;
        this.tvChinaAction = tvChinaAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
