/*
 * Keeps the feedback screen's views in final fields, each stored once by the constructor: a
 * ConstraintLayout root, a RecyclerView list, an add-attachment ImageView and the toolbar. getRoot
 * returns the root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feed_back_v2: the views FeedBackV2Activity looks up, in its order.
 */
public final class ActivityFeedBackV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ImageView imgButtonAddAttach;
    /**
     * Here imgButtonToolbarBack is a TextView, unlike the ImageView with the same name in other
     * bindings.
     */
    public final TextView imgButtonToolbarBack;
    /**
     * The toolbar is kept as a plain View.
     */
    public final View relLayoutActivityFeedbackToolbar;

    public ActivityFeedBackV2Binding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView imgButtonAddAttach, TextView imgButtonToolbarBack, View relLayoutActivityFeedbackToolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imgButtonAddAttach = imgButtonAddAttach;
        this.imgButtonToolbarBack = imgButtonToolbarBack;
        this.relLayoutActivityFeedbackToolbar = relLayoutActivityFeedbackToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
