/*
 * Holds the login screen's nine views as typed fields, taken as constructor arguments and stored
 * unchanged. agreeCheck is a second name for privacyCheck, and getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_google_login: the views GoogleLoginActivity looks up, in its order.
 */
public final class ActivityGoogleLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView privacyTvAgreement;
    public final TextView privacyTvPolicy;
    public final TextView privacyTvRenew;
    /**
     * privacyCheck is an ImageView, not a CheckBox, so it keeps no checked state of its own; any
     * agree state must be tracked by the caller.
     */
    public final ImageView privacyCheck;
    public final LinearLayout privacyOtherLogin;
    public final View statusBar;
    public final TextView toUnderlineText;
    public final TextView wechatLogin;
    // the same views under the names other callers use
    public final ImageView agreeCheck;

    public ActivityGoogleLoginBinding(LinearLayout rootView, TextView privacyTvAgreement, TextView privacyTvPolicy, TextView privacyTvRenew, ImageView privacyCheck, LinearLayout privacyOtherLogin, View statusBar, TextView toUnderlineText, TextView wechatLogin) {
        this.rootView = rootView;
        this.privacyTvAgreement = privacyTvAgreement;
        this.privacyTvPolicy = privacyTvPolicy;
        this.privacyTvRenew = privacyTvRenew;
        this.privacyCheck = privacyCheck;
        this.privacyOtherLogin = privacyOtherLogin;
        this.statusBar = statusBar;
        this.toUnderlineText = toUnderlineText;
        this.wechatLogin = wechatLogin;
        // agreeCheck and privacyCheck are one object, so an image or listener set through either
        // name applies to both.
        this.agreeCheck = privacyCheck;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
