/*
 * Turns the dialog into a full-width sheet pinned to the bottom of the screen, with only its
 * height following the content. The window settings are applied again on each start.
 */
package com.priratra.globallibs.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** A BaseFragmentDialog anchored to the bottom of the screen, as wide as the screen. */
public class BaseBottomDialog extends BaseFragmentDialog {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Nothing is changed when the fragment has no dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Removes the default window background, so only the content view is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
