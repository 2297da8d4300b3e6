/*
 * Abstract FrameLayout base whose constructor passes a null Context upward.
 */
package app.picker;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
