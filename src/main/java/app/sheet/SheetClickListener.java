package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes a bottom sheet: its cancel row (kind 6, the work menu) or its backdrop and title (the
 * keyword sheets).
 */
public final class SheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public SheetClickListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
