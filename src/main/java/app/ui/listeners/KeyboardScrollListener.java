package app.ui.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 键盘弹出时滚动视图的 GlobalLayoutListener
 */
public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View scrollView;
    public final View inputView;

    public KeyboardScrollListener(LinearLayout scrollView, TextView inputView) {
        this.scrollView = scrollView;
        this.inputView = inputView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        scrollView.getWindowVisibleDisplayFrame(rect);
        // 可见区域比根视图矮四分之一以上时视为键盘已弹出
        if (scrollView.getRootView().getHeight() - rect.bottom > scrollView.getRootView().getHeight() / 4) {
            int[] location = new int[2];
            inputView.getLocationInWindow(location);
            int y = location[1];
            // Example: root 2000 and rect.bottom 1400 leave 600 > 500, so the keyboard counts as
            // shown. An input at y 1300 with height 150 and no scroll yet gives scrollTo(0, 50),
            // putting its bottom edge at the visible bottom. y already has the current scroll taken
            // off, so the scroll is added back; it never goes below 0.
            scrollView.scrollTo(0, Math.max(0, scrollView.getScrollY() + inputView.getHeight() + y - rect.bottom));
        } else {
            scrollView.scrollTo(0, 0);
        }
    }
}
