package app.login;

import android.view.View;

import com.priratra.globallibs.ui.dialog.ScopeStorageDialog;

public final class ScopeStorageClickListener implements View.OnClickListener {

    private final ScopeStorageDialog dialog;
    private final int type;

    public ScopeStorageClickListener(ScopeStorageDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Every type takes the same branch. A click only calls getClass() on dialog.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
                dialog.getClass();
                break;
        }
    }
}
