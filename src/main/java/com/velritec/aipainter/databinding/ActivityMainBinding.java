/*
 * Holds the main screen's tab views: three tab layouts, each with an icon and a label, plus
 * rootView, which getRoot returns. Six alias fields give the icons and labels a second set of
 * names.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_main: the views MainActivity looks up, in its order.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Tabs arrive in groups of layout, icon and text: design first, then home, then mine.
     */
    public final LinearLayoutCompat layoutDesign;
    public final AppCompatImageView ivDesign;
    public final AppCompatTextView tvDesign;
    public final LinearLayoutCompat layoutHome;
    public final AppCompatImageView ivHome;
    public final AppCompatTextView tvHome;
    public final LinearLayoutCompat layoutMine;
    public final AppCompatImageView ivMine;
    public final AppCompatTextView tvMine;
    // the same views under the names other callers use
    public final AppCompatImageView inspireIcon;
    public final AppCompatTextView inspireText;
    public final AppCompatImageView indexIcon;
    public final AppCompatTextView indexText;
    public final AppCompatImageView mineIcon;
    public final AppCompatTextView mineText;

    public ActivityMainBinding(LinearLayout rootView, LinearLayoutCompat layoutDesign, AppCompatImageView ivDesign, AppCompatTextView tvDesign, LinearLayoutCompat layoutHome, AppCompatImageView ivHome, AppCompatTextView tvHome, LinearLayoutCompat layoutMine, AppCompatImageView ivMine, AppCompatTextView tvMine) {
        this.rootView = rootView;
        this.layoutDesign = layoutDesign;
        this.ivDesign = ivDesign;
        this.tvDesign = tvDesign;
        this.layoutHome = layoutHome;
        this.ivHome = ivHome;
        this.tvHome = tvHome;
        this.layoutMine = layoutMine;
        this.ivMine = ivMine;
        this.tvMine = tvMine;
        // Alias map: inspire names the design tab, index names the home tab, and mine names the
        // mine tab, so for example indexText is tvHome. The tab layouts themselves have no alias.
        this.inspireIcon = ivDesign;
        this.inspireText = tvDesign;
        this.indexIcon = ivHome;
        this.indexText = tvHome;
        this.mineIcon = ivMine;
        this.mineText = tvMine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
