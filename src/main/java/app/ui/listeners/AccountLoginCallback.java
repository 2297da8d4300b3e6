/*
 * Callback for a login or binding result, shared by two screens. Kind 0 serves
 * AccountManageActivity, which reaches it from the phone-binding click. Any other kind serves
 * WechatLoginActivity. The activity is stored as the common base type and cast according to kind,
 * so pairing a kind with the wrong screen throws ClassCastException on the first error or confirm.
 * On success a UiTask is run on the activity's main thread; an error shows a message; cancel does
 * nothing.
 */
package app.ui.listeners;

import android.app.Activity;
import android.util.Log;

import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;

import callbacks.ActionCallback;
import toast.Toaster;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginCallback implements ActionCallback {
    public final int kind;

    public final BaseVMActivity activity;

    public AccountLoginCallback(BaseVMActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(Object error) {
        switch (this.kind) {
            case 0:
                // Kind 0 only shows the error text as a toast on the account screen.
                Intrinsics.checkNotNullParameter(error, "data");
                ((AccountManageActivity) this.activity).showToast(error.toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "data");
                // Other kinds log the error under the tag "TAG" and then show it through Toaster.
                Log.w("TAG", "失败原因=======" + error);
                Toaster.showError(error);
                return;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            case 0:
                Activity accountActivity = (AccountManageActivity) this.activity;
                // runOnUiThread runs the task immediately when already on the main thread and
                // queues it otherwise, so the callback may arrive on any thread.
                accountActivity.runOnUiThread(new androidx.activity.UiTask(accountActivity, 7));
                return;
            default:
                Activity loginActivity = (WechatLoginActivity) this.activity;
                loginActivity.runOnUiThread(new androidx.activity.UiTask(loginActivity, 10));
                return;
        }
    }
}
