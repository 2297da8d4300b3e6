package app.login;

import android.view.View;

import com.priratra.globallibs.ui.dialog.TipDialog;

public final class TipClickListener implements View.OnClickListener {

    private final TipDialog dialog;
    private final int type;

    public TipClickListener(TipDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 takes the first branch and every other value takes the second. Both check
        // dialog first.
        switch (type) {
            case 0: {
                dialog.getClass();
                throw null;
            }
            default: {
                dialog.getClass();
                throw null;
            }
        }
    }
}
