/*
 * Keeps the customer service screen's ten views in final fields, set once by the constructor: the
 * ConstraintLayout root plus the toolbar, the list, the entry rows and the footer. getRoot returns
 * the root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_customer_service: the views CustomerServiceActivity looks up, in its order.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The ll prefix does not mean LinearLayout: llSolveProblem is a TextView and llToFeedback an
     * ImageView.
     */
    public final TextView llSolveProblem;
    public final ImageView llToFeedback;
    /**
     * The toolbar is typed as a plain View.
     */
    public final View layoutToolbar;
    public final LinearLayout llOnline;
    public final RecyclerView recyclerView;
    public final LinearLayout constCategoryOnlineService;
    public final LinearLayout constGoog;
    public final LinearLayout llSupport;
    public final TextView tvFooter;

    /**
     * Arguments are stored in field order. The four LinearLayout parameters can be swapped without
     * a compile error.
     */
    public ActivityCustomerServiceBinding(ConstraintLayout rootView, TextView llSolveProblem, ImageView llToFeedback, View layoutToolbar, LinearLayout llOnline, RecyclerView recyclerView, LinearLayout constCategoryOnlineService, LinearLayout constGoog, LinearLayout llSupport, TextView tvFooter) {
        this.rootView = rootView;
        this.llSolveProblem = llSolveProblem;
        this.llToFeedback = llToFeedback;
        this.layoutToolbar = layoutToolbar;
        this.llOnline = llOnline;
        this.recyclerView = recyclerView;
        this.constCategoryOnlineService = constCategoryOnlineService;
        this.constGoog = constGoog;
        this.llSupport = llSupport;
        this.tvFooter = tvFooter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
