/*
 * Routes taps on the settings screen by a fixed action id. The actions are: closing the screen,
 * showing the privacy or agreement web dialogs, opening customer service, sending signed-out users
 * to WechatLoginActivity, fetching user info for signed-in users, and raising the confirmation
 * dialogs that LogoutConfirmCallback acts on. Ids 4 and 5 behave the same, as do 6 and 7, and any
 * id other than 0 to 8 opens the logout prompt.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.MultiTypeHolder;

import com.priratra.aipainter.R;
import com.priratra.aipainter.ui.activities.CustomerCenterActivity;
import com.priratra.aipainter.ui.activities.SettingActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.TipDialog;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Set when the listener is built, so each button gets its own instance. Values 0 to 8 have
     * their own branch and every other value falls to the logout prompt.
     */
    public final int actionId;
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity settingActivity, int actionId) {
        this.actionId = actionId;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Only closes the settings screen; the session is left as it is.
                this.settingActivity.finish();
                break;
            case 1:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(this.settingActivity);
                break;
            case 2:
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(this.settingActivity);
                break;
            case 3:
                this.settingActivity.startActivity(new Intent(this.settingActivity, CustomerCenterActivity.class));
                break;
            case 4:
                // Non-members who are not signed in are sent to the WeChat login
                if (!SessionManager.getInstance().hasValidMember()) {
                    Intrinsics.checkNotNullParameter(settingActivity, "activity");
                    // A user who is signed in without a valid membership gets no action, and so
                    // does anyone with a valid membership.
                    if (!SessionManager.getInstance().isLoggedIn()) {
                        settingActivity.startActivity(new Intent(settingActivity, WechatLoginActivity.class));
                    }
                }
                break;
            case 5:
                if (!SessionManager.getInstance().hasValidMember()) {
                    Intrinsics.checkNotNullParameter(settingActivity, "activity");
                    if (!SessionManager.getInstance().isLoggedIn()) {
                        settingActivity.startActivity(new Intent(settingActivity, WechatLoginActivity.class));
                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(settingActivity, "activity");
                // Signed-in users trigger a user-info fetch whose handler is built from this
                // activity. Signed-out users are sent to WechatLoginActivity instead.
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().fetchUserInfo(new androidx.constraintlayout.core.state.a_2(settingActivity, 2));
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, WechatLoginActivity.class));
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(settingActivity, "activity");
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().fetchUserInfo(new androidx.constraintlayout.core.state.a_2(settingActivity, 2));
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, WechatLoginActivity.class));
                }
                break;
            case 8:
                // Prompt id 2 has no branch of its own in LogoutConfirmCallback, so confirming it
                // opens a second prompt with id 1. Only confirming that second prompt logs out,
                // which makes two confirmations in all.
                TipDialog.showTitledMessage(settingActivity.getString(R.string.delete_cancellation_term_title), settingActivity.getString(R.string.delete_cancellation_term_text), settingActivity, new LogoutConfirmCallback(settingActivity, 2));
                break;
            default:
                // One confirmation here, with id 0, logs out, clears the works list and returns to
                // MainActivity.
                TipDialog.showMessage(settingActivity.getString(R.string.logout_text), settingActivity, new LogoutConfirmCallback(settingActivity, 0));
                break;
        }
    }
}
