/*
 * Holds the my works screen's views: two RecyclerViews, a noWorksLayout FrameLayout, a
 * SmartRefreshLayout, and the userLoginTip and vip layouts, all stored as given. loadingView and
 * emptyView are second names for two of them.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_my_works: the views MyWorksActivity looks up, in its order.
 */
public final class ActivityMyWorksBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout back;
    public final ImageView btnLoginVip;
    public final RecyclerView myWorksList;
    public final RecyclerView myWorksList2;
    public final FrameLayout noWorksLayout;
    /**
     * This class only stores refreshLayout and sets no listeners or state on it.
     */
    public final SmartRefreshLayout refreshLayout;
    public final View statusBar;
    public final ConstraintLayout userLoginTip;
    public final ConstraintLayout vip;
    // the same views under the names other callers use
    public final RecyclerView loadingView;
    public final FrameLayout emptyView;

    public ActivityMyWorksBinding(LinearLayout rootView, FrameLayout back, ImageView btnLoginVip, RecyclerView myWorksList, RecyclerView myWorksList2, FrameLayout noWorksLayout, SmartRefreshLayout refreshLayout, View statusBar, ConstraintLayout userLoginTip, ConstraintLayout vip) {
        this.rootView = rootView;
        this.back = back;
        this.btnLoginVip = btnLoginVip;
        this.myWorksList = myWorksList;
        this.myWorksList2 = myWorksList2;
        this.noWorksLayout = noWorksLayout;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.userLoginTip = userLoginTip;
        this.vip = vip;
        // loadingView is myWorksList2, a RecyclerView, and emptyView is noWorksLayout. Code using
        // either name acts on the same objects as the original fields.
        this.loadingView = myWorksList2;
        this.emptyView = noWorksLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
