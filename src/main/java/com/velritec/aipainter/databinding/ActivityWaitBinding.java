/*
 * Holds the wait screen's thirteen views as typed fields and gives seven of them a second name.
 * The constructor stores its arguments without checks, and getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_wait: the views WaitActivity looks up, in its order.
 */
public final class ActivityWaitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView vipButton;
    public final LottieAnimationView loadingAnimation;
    public final FrameLayout backButton;
    public final ImageView iconImage;
    public final ImageView coverImage;
    public final TextView actionText;
    public final View statusBar;
    public final TextView messageText;
    public final TextView tipsText;
    public final TextView titleText;
    public final TextView extraActionText;
    public final ConstraintLayout vipLayout;
    // the same views under the names other callers use
    public final TextView unlockButton;
    /**
     * progressBar is typed LottieAnimationView, not ProgressBar, because it aliases
     * loadingAnimation.
     */
    public final LottieAnimationView progressBar;
    public final ImageView waitingImage;
    public final TextView cancelButton;
    public final TextView progressText;
    public final TextView loginButton;
    public final ConstraintLayout actionPanel;

    /**
     * Six arguments are TextViews, so their order must match the fields; otherwise both a field
     * and its alias point at the wrong view.
     */
    public ActivityWaitBinding(LinearLayout rootView, TextView vipButton, LottieAnimationView loadingAnimation, FrameLayout backButton, ImageView iconImage, ImageView coverImage, TextView actionText, View statusBar, TextView messageText, TextView tipsText, TextView titleText, TextView extraActionText, ConstraintLayout vipLayout) {
        this.rootView = rootView;
        this.vipButton = vipButton;
        this.loadingAnimation = loadingAnimation;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.actionText = actionText;
        this.statusBar = statusBar;
        this.messageText = messageText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.extraActionText = extraActionText;
        this.vipLayout = vipLayout;
        // Alias map: unlockButton is vipButton, waitingImage is coverImage, cancelButton is
        // actionText, progressText is tipsText, loginButton is extraActionText and actionPanel is
        // vipLayout. iconImage, messageText and titleText have no alias.
        this.unlockButton = vipButton;
        this.progressBar = loadingAnimation;
        this.waitingImage = coverImage;
        this.cancelButton = actionText;
        this.progressText = tipsText;
        this.loginButton = extraActionText;
        this.actionPanel = vipLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
