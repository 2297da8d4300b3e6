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
            int n = group.getChildCount();
            PointF pointF = new PointF();
            // Children are checked from last to first, so the one drawn on top wins.
            while (n > 0) {
                View child = group.getChildAt(--n);
                if (SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, pointF)) {
                    // Descends into pagers and non-scrollable children. The point is shifted by
                    // the offset isTransformedTouchPointInView wrote into pointF, then restored, so the caller's point
                    // is unchanged. A descent that hits nothing returns the fallback, not the
                    // child.
                    if (child instanceof ViewPager || !SmartUtil.isContentView(child)) {
                        point.offset(pointF.x, pointF.y);
                        child = ScrollOffsetListener.findTouchedChild(child, point, fallback);
                        point.offset(-pointF.x, -pointF.y);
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
    public final void translateViews(int n, int n2, int n3) {
        // A positive n moves the view with id n2, and a negative n moves the one with id n3; -1
        // means none. If either view took the offset, the body is reset to 0 instead of moving.
        boolean bl = false;
        if (n2 != -1) {
            View view = this.bodyView.findViewById(n2);
            if (view != null) {
                if (n > 0) {
                    view.setTranslationY(n);
                    bl = true;
                } else if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (n3 != -1) {
            View view = this.bodyView.findViewById(n3);
            if (view != null) {
                if (n < 0) {
                    view.setTranslationY(n);
                    bl = true;
                } else if (view.getTranslationY() < 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (!bl) {
            this.bodyView.setTranslationY((float)n);
        } else {
            this.bodyView.setTranslationY(0.0f);
        }
        // The header only ever moves down and the footer only ever moves up. For example, n = -30
        // leaves the header at 0 and moves the footer by -30.
        View object = this.headerView;
        if (object != null) {
            object.setTranslationY((float)Math.max(0, n));
        }
        if ((object = this.footerView) != null) {
            object.setTranslationY((float)Math.min(0, n));
        }
    }

    /**
     * Records n and returns this only when the target can still scroll the matching way: negative
     * n needs room downward, positive n room upward. Otherwise, including for n = 0, it returns
     * null.
     */
    public final ScrollOffsetListener prepareScroll(int n) {
        View view = this.scrollTarget;
        if (view != null && n != 0 && (n < 0 && view.canScrollVertically(1) || n > 0 && this.scrollTarget.canScrollVertically(-1))) {
            this.lastOffset = n;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The step is scaled by scaleY and truncated to int. For example, going from 10 to 25 with
        // scaleY 2 scrolls 30 pixels.
        int n = (Integer)valueAnimator.getAnimatedValue();
        try {
            float f = (float)(n - this.lastOffset) * this.scrollTarget.getScaleY();
            View view = this.scrollTarget;
            if (view instanceof AbsListView) {
                AbsListView listView = (AbsListView)view;
                listView.scrollListBy((int)f);
            } else {
                view.scrollBy(0, (int)f);
            }
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Updated even when scrolling threw, so a failed step is not applied again on the next
        // frame.
        this.lastOffset = n;
    }
}
