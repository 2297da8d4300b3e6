package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Close and cancel taps of the bottom sheets: kinds 4/5 (TypeSheet), 6 (works tip sheet),
 * 7/8 (StyleSheet) all dismiss the sheet they were given.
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
