package app.ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Scrolls a target from an animated integer. Each frame applies only the change since the previous
 * value, which is kept in lastOffset.
 */
public final class ScrollOffsetListener
implements ValueAnimator.AnimatorUpdateListener {
    public View headerView;
    public View footerView;
    public int lastOffset = 0;
    public boolean allowDown = true;
    public boolean allowUp = true;
    public SimpleBoundaryDecider flingHelper = new SimpleBoundaryDecider();
    public View scrollTarget;
    public final View bodyView;
    public View currentView;

    public ScrollOffsetListener(View view) {
        this.scrollTarget = view;
        this.bodyView = view;
        this.currentView = view;
    }

    // Walks down to the topmost child under the point, or returns the fallback when nothing is hit
    public static View findTouchedChild(View view, PointF point, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int index = group.getChildCount();
            PointF childOffset = new PointF();
            // Children are checked from last to first, so the one drawn on top wins.
            while (index > 0) {
                View child = group.getChildAt(--index);
                if (SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, childOffset)) {
                    // Descends into pagers and non-scrollable children. The point is shifted by
                    // the offset isTransformedTouchPointInView wrote into childOffset, then restored, so the caller's point
                    // is unchanged. A descent that hits nothing returns the fallback, not the
                    // child.
                    if (child instanceof ViewPager || !SmartUtil.isContentView(child)) {
                        point.offset(childOffset.x, childOffset.y);
                        child = ScrollOffsetListener.findTouchedChild(child, point, fallback);
                        point.offset(-childOffset.x, -childOffset.y);
                    }
                    return child;
                }
            }
        }
        return fallback;
    }

    public final boolean canScrollUp() {
        return this.allowUp && this.flingHelper.canRefresh(this.currentView);
    }

    public final boolean canScrollDown() {
        return this.allowDown && this.flingHelper.canLoadMore(this.currentView);
    }

    // Moves the optional views with the given ids instead of the body when they can take the offset
    public final void translateViews(int offset, int downViewId, int upViewId) {
        // A positive offset moves the view with id downViewId, and a negative offset moves the one with id upViewId; -1
        // means none. If either view took the offset, the body is reset to 0 instead of moving.
        boolean viewMoved = false;
        if (downViewId != -1) {
            View view = this.bodyView.findViewById(downViewId);
            if (view != null) {
                if (offset > 0) {
                    view.setTranslationY(offset);
                    viewMoved = true;
                } else if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (upViewId != -1) {
            View view = this.bodyView.findViewById(upViewId);
            if (view != null) {
                if (offset < 0) {
                    view.setTranslationY(offset);
                    viewMoved = true;
                } else if (view.getTranslationY() < 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (!viewMoved) {
            this.bodyView.setTranslationY((float)offset);
        } else {
            this.bodyView.setTranslationY(0.0f);
        }
        // The header only ever moves down and the footer only ever moves up. For example, offset = -30
        // leaves the header at 0 and moves the footer by -30.
        View edgeView = this.headerView;
        if (edgeView != null) {
            edgeView.setTranslationY((float)Math.max(0, offset));
        }
        if ((edgeView = this.footerView) != null) {
            edgeView.setTranslationY((float)Math.min(0, offset));
        }
    }

    /**
     * Records offset and returns this only when the target can still scroll the matching way: negative
     * offset needs room downward, positive offset room upward. Otherwise, including for offset 0, it returns
     * null.
     */
    public final ScrollOffsetListener prepareScroll(int offset) {
        View view = this.scrollTarget;
        if (view != null && offset != 0 && (offset < 0 && view.canScrollVertically(1) || offset > 0 && this.scrollTarget.canScrollVertically(-1))) {
            this.lastOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The step is scaled by scaleY and truncated to int. For example, going from 10 to 25 with
        // scaleY 2 scrolls 30 pixels.
        int value = (Integer)valueAnimator.getAnimatedValue();
        try {
            float step = (float)(value - this.lastOffset) * this.scrollTarget.getScaleY();
            View view = this.scrollTarget;
            if (view instanceof AbsListView) {
                AbsListView listView = (AbsListView)view;
                listView.scrollListBy((int)step);
            } else {
                view.scrollBy(0, (int)step);
            }
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Updated even when scrolling threw, so a failed step is not applied again on the next
        // frame.
        this.lastOffset = value;
    }
}
