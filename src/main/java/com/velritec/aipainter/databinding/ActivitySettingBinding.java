/*
 * Holds the settings screen's fifteen views as typed fields, several under generic names such as
 * firstRow and actionIcon. The constructor stores each argument under the field of the same name,
 * and getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.priratra.aipainter.ui.view.CircleImageView;

/**
 * View binding of activity_setting: the views SettingActivity looks up, in its order.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout backButton;
    public final LinearLayout extraEntryLayout;
    public final CircleImageView avatarImage;
    public final TextView extraEntryText;
    public final TextView nicknameText;
    public final LinearLayout firstRow;
    public final View statusBarView;
    public final ImageView actionIcon;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView infoText;
    public final LinearLayout fourthRow;
    public final TextView phoneText;
    public final ImageView memberBadge;

    /**
     * Many arguments share a type: five LinearLayouts after the root, four TextViews and two
     * ImageViews. A swapped argument still compiles but binds the wrong view, so the caller's
     * order must match this list.
     */
    public ActivitySettingBinding(LinearLayout rootView, FrameLayout backButton, LinearLayout extraEntryLayout, CircleImageView avatarImage, TextView extraEntryText, TextView nicknameText, LinearLayout firstRow, View statusBarView, ImageView actionIcon, LinearLayout secondRow, LinearLayout thirdRow, TextView infoText, LinearLayout fourthRow, TextView phoneText, ImageView memberBadge) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.extraEntryLayout = extraEntryLayout;
        this.avatarImage = avatarImage;
        this.extraEntryText = extraEntryText;
        this.nicknameText = nicknameText;
        this.firstRow = firstRow;
        this.statusBarView = statusBarView;
        this.actionIcon = actionIcon;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.infoText = infoText;
        this.fourthRow = fourthRow;
        this.phoneText = phoneText;
        this.memberBadge = memberBadge;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
