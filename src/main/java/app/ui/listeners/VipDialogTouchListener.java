package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;

/**
 * Both modes return true. Every touch is reported as consumed, so the view's default touch
 * handling never runs.
 */
public final class VipDialogTouchListener implements View.OnTouchListener {
    public final int mode;

    public VipDialogTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                int unused = VipCenterActivity.UNSET_CODE;
                return true;
            default:
                int i = ADVipDialog.defaultValue;
                return true;
        }
    }
}
