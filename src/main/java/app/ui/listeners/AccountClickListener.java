/*
 * Handles clicks on the account screen, with kind choosing one action per listener instance. Kind
 * 0 closes the activity. Kind 1 opens a titled confirmation whose callback is LogoutCallback kind
 * 1, which asks a second time before logging out. Kind 2 starts Weixin authorization, and the
 * returned code is bound through WeixinBindCallback. Any other kind opens the phone-binding flow,
 * whose result goes to AccountLoginCallback kind 0.
 */
package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.globallibs.ui.dialog.TipDialog;

import app.login.PhoneBindHelper;
import wechat.WeixinAuth;

public final class AccountClickListener implements View.OnClickListener {
    public final int kind;

    public final AccountManageActivity activity;

    public AccountClickListener(AccountManageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                TipDialog.showTitledMessage(activity.getString(2131755652),
                        activity.getString(2131755653), activity,
                        new LogoutCallback(activity, 1));
                return;
            case 2:
                // getClass() has no effect here except to throw if activity is null.
                this.activity.getClass();
                WeixinAuth.authorize(new WeixinBindCallback(this.activity));
                return;
            default:
                this.activity.getClass();
                // PhoneBindHelper.instance is created on the first phone-binding click and reused
                // by later ones, so every such click shares one helper.
                if (PhoneBindHelper.instance == null) {
                    PhoneBindHelper.instance = new PhoneBindHelper();
                }
                PhoneBindHelper.instance.show(this.activity,
                        new AccountLoginCallback(this.activity, 0));
                return;
        }
    }
}
