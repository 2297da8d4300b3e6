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
    public final LinearLayout a;
    public final FrameLayout b;
    public final ImageView c;
    public final RecyclerView d;
    public final RecyclerView e;
    public final FrameLayout f;
    public final SmartRefreshLayout g;
    public final View h;
    public final ConstraintLayout i;
    public final ConstraintLayout j;
    // the same views under the names other callers use
    public final RecyclerView loadingView;
    public final FrameLayout emptyView;
    public final SmartRefreshLayout refreshLayout;

    public ActivityMyWorksBinding(LinearLayout a, FrameLayout b, ImageView c, RecyclerView d, RecyclerView e, FrameLayout f, SmartRefreshLayout g, View h, ConstraintLayout i, ConstraintLayout j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.loadingView = e;
        this.emptyView = f;
        this.refreshLayout = g;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
