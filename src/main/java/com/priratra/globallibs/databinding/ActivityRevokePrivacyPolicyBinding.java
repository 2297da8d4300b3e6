/*
 * Keeps the revoke-privacy-policy screen's views in final fields set by the constructor: a
 * LinearLayout root, a back ImageView, a header View, a submit TextView, and title and content
 * TextViews. getRoot returns the root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_revoke_privacy_policy: the views RevokePrivacyPolicyActivity looks up, in its order.
 */
public final class ActivityRevokePrivacyPolicyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgButtonToolbarBack;
    public final View llheader;
    public final TextView textViewSubmit;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * The three TextView parameters are positional, so swapping submit, content or title compiles
     * but gives them the wrong names.
     */
    public ActivityRevokePrivacyPolicyBinding(LinearLayout rootView, ImageView imgButtonToolbarBack, View llheader, TextView textViewSubmit, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.imgButtonToolbarBack = imgButtonToolbarBack;
        this.llheader = llheader;
        this.textViewSubmit = textViewSubmit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
