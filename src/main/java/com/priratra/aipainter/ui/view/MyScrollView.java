/*
 * A nested scroll view that passes vertical scroll changes to a listener. The listener is cast to
 * VipCenterHolder, and two views of that holder's activity are swapped depending on scroll
 * direction. setScrollViewListener must be called first; until then scrolling changes nothing.
 */
package com.priratra.aipainter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priratra.aipainter.ui.activities.VipCenterActivity;

import purchase.VipListener;

import app.ui.listeners.VipCenterHolder;

public final class MyScrollView extends NestedScrollView {
    public VipListener scrollListener;

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // toggles the VIP center views depending on the scroll direction
            VipCenterHolder listener = (VipCenterHolder) scrollListener;
            // Delta is negative when scrolling down: going from oldt 100 to t 150 gives -50, which
            // shows shownOnScrollDown. Moves of 20 px or less in either direction leave both views
            // as they are.
            int delta = oldt - t;
            VipCenterActivity activity = listener.activity;
            if (delta < -20) {
                activity.getBinding().shownOnScrollDown.setVisibility(View.VISIBLE);
                activity.getBinding().shownOnScrollUp.setVisibility(View.GONE);
            }
            if (delta > 20) {
                activity.getBinding().shownOnScrollDown.setVisibility(View.GONE);
                activity.getBinding().shownOnScrollUp.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setScrollViewListener(VipListener listener) {
        scrollListener = listener;
    }
}
