/*
 * Scrolls a container so that a given view stays above the soft keyboard, checking again on each
 * global layout pass.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View scrollView;
    public final View focusedView;

    public KeyboardVisibilityListener(View scrollView, View focusedView) {
        this.scrollView = scrollView;
        this.focusedView = focusedView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.scrollView;
        view.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when it hides more than a quarter of the root view.
        if (view.getRootView().getHeight() - rect.bottom > view.getRootView().getHeight() / 4) {
            int[] location = new int[2];
            View focused = this.focusedView;
            focused.getLocationInWindow(location);
            // Scrolls by the distance the view's bottom edge lies below the visible frame; for
            // example, a bottom at 1500 with the visible bottom at 1200 scrolls to 300, and a view
            // already in sight gives a negative value.
            view.scrollTo(0, (location[1] + focused.getHeight()) - rect.bottom);
        } else {
            // When the keyboard is judged hidden, the container scrolls back to its top.
            view.scrollTo(0, 0);
        }
    }
}
