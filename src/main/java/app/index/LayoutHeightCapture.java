/*
 * Copies a LinearLayout's height into the fragment's advancedFlag on the first global layout pass.
 * It then unregisters itself, so later layout passes never overwrite that value.
 */
package app.index;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.priratra.aipainter.ui.fragment.IndexFragment;

public final class LayoutHeightCapture implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IndexFragment fragment;
    public final LinearLayout layout;

    public LayoutHeightCapture(IndexFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.fragment.advancedFlag = this.layout.getHeight();
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
