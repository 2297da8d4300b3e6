/*
 * Holds the WeChat login screen's views as final fields, each set once in the constructor, so
 * callers read a view from the binding instead of searching the layout; getRoot hands back the
 * outer LinearLayout.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_wechat_login: the views WechatLoginActivity looks up, in its order.
 */
public final class ActivityWechatLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView loginTipText;
    public final LinearLayout backButton;
    public final RadioButton agreeRadio;
    public final LinearLayout statusBar;
    public final FrameLayout loginButton;
    public final TextView termsText;
    public final TextView privacyText;
    public final ImageView closeButton;
    // the same views under the names other callers use
    public final RadioButton agreeCheck;

    /**
     * Stores each view as given. agreeRadio is stored twice, also as agreeCheck, so both names
     * refer to the same RadioButton and a change made through one shows through the other.
     */
    public ActivityWechatLoginBinding(LinearLayout rootView, TextView loginTipText, LinearLayout backButton, RadioButton agreeRadio, LinearLayout statusBar, FrameLayout loginButton, TextView termsText, TextView privacyText, ImageView closeButton) {
        this.rootView = rootView;
        this.loginTipText = loginTipText;
        this.backButton = backButton;
        this.agreeRadio = agreeRadio;
        this.statusBar = statusBar;
        this.loginButton = loginButton;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.closeButton = closeButton;
        this.agreeCheck = agreeRadio;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed as the first constructor argument.
        return rootView;
    }
}
