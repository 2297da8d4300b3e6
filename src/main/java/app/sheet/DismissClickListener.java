/*
 * Closes a bottom sheet dialog and then runs a callback supplied by the caller when a view is
 * clicked.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;
    public final Function0 callback;

    /**
     * type only decides whether DefaultsHolder is touched first; dialog and callback must be
     * non-null because every branch calls both.
     */
    public DismissClickListener(BottomSheetDialog dialog, Function0 callback, int type) {
        this.type = type;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Every branch dismisses before invoking the callback, so the callback runs with the sheet
        // already closing. Any type other than 0 also loads DefaultsHolder first.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                this.callback.invoke();
                break;
            case 1:
                // reading the field makes sure DefaultsHolder is initialized
                Lazy holder = DefaultsHolder.lazyHolder;
                this.dialog.dismiss();
                this.callback.invoke();
                break;
            default:
                Lazy defaultsHolder = DefaultsHolder.lazyHolder;
                this.dialog.dismiss();
                this.callback.invoke();
                break;
        }
    }
}
