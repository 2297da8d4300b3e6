/*
 * Handles the clicks of the login screen by action: close, open the agreement or privacy page,
 * toggle agreement, open the phone login dialog, or start the third-party login. Agreement lives
 * both in the activity's agreed flag and in the agreeCheck view, and the toggle keeps the two
 * equal.
 */
package app.ui.listeners;

import android.view.View;

import app.login.AgreementDialog;

import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.SwitchCallback;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import policy.PolicyPages;

/**
 * 微信登录页面的多个 OnClickListener
 */
public final class WechatLoginClickListener implements View.OnClickListener {
    public final int action;
    public final WechatLoginActivity activity;

    public WechatLoginClickListener(WechatLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                PolicyPages.getInstance().openAgreement(activity);
                break;
            case 2:
                PolicyPages.getInstance().openPrivacy(activity);
                break;
            case 3:
                activity.agreed ^= true;
                activity.getBinding().agreeCheck.setChecked(activity.agreed);
                break;
            case 4:
                // The phone login dialog is created once and kept in a static field, so later
                // clicks reuse the same instance.
                if (PhoneLoginDialog.instance == null) {
                    PhoneLoginDialog.instance = new PhoneLoginDialog();
                }
                PhoneLoginDialog.instance.showWithListener(activity, new AccountLoginCallback(activity, 1));
                break;
            default:
                // The login gate reads the checkbox state rather than the flag; when it is
                // unchecked, the agreement dialog with a SwitchCallback is shown instead of
                // starting the login.
                if (!activity.getBinding().agreeCheck.isChecked()) {
                    AgreementDialog.getInstance();
                    AgreementDialog.showAgreementDialog(activity, new SwitchCallback(activity, 1));
                } else {
                    AppConfig.getInstance().startWechatLogin(activity, new ResultCallback(activity, 4));
                }
                break;
        }
    }
}
