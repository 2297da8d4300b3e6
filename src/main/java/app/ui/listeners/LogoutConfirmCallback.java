/*
 * Handles the confirm button of tip dialogs raised from the settings screen. Ids 0 and 1 end the
 * session, empty the shared works list, reset paging and return to MainActivity. Any other id
 * chains into a second prompt, and confirming that prompt takes the id 1 path. Cancelling never
 * does anything.
 */
package app.ui.listeners;

import android.content.Intent;

import callbacks.ActionCallback;
import state.AppState;

import com.priratra.aipainter.R;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.SettingActivity;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.TipDialog;

import java.util.List;

public final class LogoutConfirmCallback implements ActionCallback {
    /**
     * Picks the branch in onConfirm. SettingClickListener passes 0 for the logout prompt and 2 for
     * the delete_cancellation terms prompt, and this class passes 1 when it chains.
     */
    public final int actionId;
    public final SettingActivity settingActivity;

    public LogoutConfirmCallback(SettingActivity settingActivity, int actionId) {
        this.actionId = actionId;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onConfirm() {
        switch (this.actionId) {
            case 0:
                SessionManager.getInstance().logout();
                // The list held by the LiveData is cleared in place and no new value is set, so
                // observers are not notified by this step. A null value is skipped.
                List list = AppState.worksList.getValue();
                if (list != null) {
                    list.clear();
                }
                // The works paging is reset before MainActivity is started, so the next list load
                // starts from page 1.
                AppState.page = 1;
                this.settingActivity.startActivity(new Intent(this.settingActivity, MainActivity.class));
                // Finishing after the start closes the settings screen, so it is not left open
                // once the user has logged out.
                this.settingActivity.finish();
                break;
            case 1:
                SessionManager.getInstance().logout();
                List list2 = AppState.worksList.getValue();
                if (list2 != null) {
                    list2.clear();
                }
                AppState.page = 1;
                this.settingActivity.startActivity(new Intent(this.settingActivity, MainActivity.class));
                this.settingActivity.finish();
                break;
            default:
                // Id 1, so confirming this prompt takes the case 1 path. Cancelling does nothing
                // (onCancel is empty).
                TipDialog.showMessage(settingActivity.getString(R.string.delete_cancellation_main_text), settingActivity, new LogoutConfirmCallback(settingActivity, 1));
                break;
        }
    }

    @Override
    public final void onCancel() {
    }
}
