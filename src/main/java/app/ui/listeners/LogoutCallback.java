/*
 * Two-step logout confirmation for the account screen. Kind 1 is created by AccountClickListener;
 * on confirm it shows a second message dialog wired to a new LogoutCallback of kind 0. Kind 0 then
 * logs out, empties the cached works, and returns to MainActivity. Cancel does nothing at either
 * step.
 */
package app.ui.listeners;

import android.content.Intent;

import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.TipDialog;

import java.util.List;

import callbacks.ActionCallback;
import state.AppState;

public final class LogoutCallback implements ActionCallback {
    public final int kind;

    public final AccountManageActivity activity;

    public LogoutCallback(AccountManageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            case 0:
                SessionManager.getInstance().logout();
                // The cached works list is emptied in place and paging is reset to 1, so the next
                // works load starts from page one with no stale entries.
                List value = AppState.worksList.getValue();
                if (value != null) {
                    value.clear();
                }
                AppState.page = 1;
                // MainActivity is started before this activity finishes.
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.finish();
                return;
            default:
                TipDialog.showMessage(this.activity.getString(2131755651), this.activity,
                        new LogoutCallback(this.activity, 0));
                return;
        }
    }
}
