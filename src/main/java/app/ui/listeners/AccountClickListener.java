package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.globallibs.ui.dialog.TipDialog;

import app.login.PhoneBindHelper;
import wechat.WeixinAuth;

/**
 * Kind 0 closes the screen, 1 asks to log out, 2 binds WeChat, and any other kind binds a phone.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final int kind;

    public final AccountManageActivity activity;

    public AccountClickListener(AccountManageActivity accountManageActivity, int i) {
        this.kind = i;
        this.activity = accountManageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This static read has no other effect here.
                int i = AccountManageActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            case 1:
                int i2 = AccountManageActivity.DEFAULT_INDEX;
                AccountManageActivity activity = this.activity;
                TipDialog.showTitledMessage(activity.getString(2131755652),
                        activity.getString(2131755653), activity,
                        new LogoutCallback(activity, 1));
                return;
            case 2:
                int i3 = AccountManageActivity.DEFAULT_INDEX;
                AccountManageActivity accountManageActivity = this.activity;
                accountManageActivity.getClass();
                // The returned code goes to WeixinBindCallback, which posts it to the bind
                // endpoint.
                WeixinAuth.authorize(new WeixinBindCallback(accountManageActivity));
                return;
            default:
                int i4 = AccountManageActivity.DEFAULT_INDEX;
                AccountManageActivity accountManageActivity2 = this.activity;
                accountManageActivity2.getClass();
                // The shared helper is created on first use and reused afterwards.
                if (PhoneBindHelper.instance == null) {
                    PhoneBindHelper.instance = new PhoneBindHelper();
                }
                PhoneBindHelper.instance.show(accountManageActivity2,
                        new AccountLoginCallback(accountManageActivity2, 0));
                return;
        }
    }
}
