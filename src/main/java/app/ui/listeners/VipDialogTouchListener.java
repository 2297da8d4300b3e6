/*
 * Consumes every touch on the view it is attached to: onTouch returns true for any mode, so the
 * view's own touch handling never runs.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;


public final class VipDialogTouchListener implements View.OnTouchListener {
    public final int mode;

    public VipDialogTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
