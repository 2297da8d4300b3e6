/*
 * Detects the soft keyboard opening and closing inside an H5DialogV2. On every layout pass it
 * compares the root view's height with the bottom of the visible window frame. keyboardShown
 * remembers the last state, so the listener hears only changes, not every pass.
 */
package app.login;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.priratra.globallibs.ui.dialog.H5DialogV2;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final H5DialogV2 dialog;
    private final androidx.constraintlayout.core.state.a_2 listener;
    private boolean keyboardShown;

    public KeyboardLayoutListener(H5DialogV2 dialog, androidx.constraintlayout.core.state.a_2 keyboardListener) {
        this.dialog = dialog;
        this.listener = keyboardListener;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        dialog.binding.root.getWindowVisibleDisplayFrame(rect);
        int height = dialog.binding.root.getHeight();
        // For example, a root height of 2000 and a visible bottom of 1200 give a heightDiff of
        // 800. That is above the 300 threshold, so the keyboard counts as shown.
        int heightDiff = height - rect.bottom;
        // the keyboard counts as shown once it covers more than 15% of the view
        boolean keyboardVisible = heightDiff > height * 0.15;
        if (keyboardVisible && !this.keyboardShown) {
            // The state flips even when listener is null, so later passes stay in step.
            this.keyboardShown = true;
            if (this.listener != null) {
                this.listener.onKeyboardChanged(heightDiff, true);
                return;
            }
            return;
        }
        if (!keyboardVisible && this.keyboardShown) {
            this.keyboardShown = false;
            if (this.listener != null) {
                this.listener.onKeyboardChanged(heightDiff, false);
            }
        }
    }
}
