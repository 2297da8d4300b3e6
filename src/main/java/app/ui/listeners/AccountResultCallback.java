package app.ui.listeners;

import com.priratra.aipainter.ui.activities.AccountManageActivity;

import listener.ResultCallback;
import toast.Toaster;

/** The WeChat-bind result on the account screen: success refreshes the rows, failure is shown. */
public final class AccountResultCallback implements ResultCallback {
    public final AccountManageActivity activity;
    public final int kind;

    public AccountResultCallback(AccountManageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        activity.runOnUiThread(new androidx.activity.UiTask(activity, 7));
    }

    @Override
    public void onFailure(Object reason) {
        Toaster.showError(reason);
    }
}
