package app.ui.listeners;

import android.app.Activity;
import android.util.Log;

import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;

import callbacks.ActionCallback;
import toast.Toaster;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects an AccountManageActivity and any other kind a WechatLoginActivity. The casts fail
 * otherwise.
 */
public final class AccountLoginCallback implements ActionCallback {
    public final int kind;

    public final BaseVMActivity activity;

    public AccountLoginCallback(BaseVMActivity baseVMActivity, int i) {
        this.kind = i;
        this.activity = baseVMActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "data");
                ((AccountManageActivity) this.activity).logMessage(obj.toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "data");
                Log.w("TAG", "失败原因=======" + obj);
                Toaster.showError(obj);
                return;
        }
    }

    @Override
    public final void onConfirm() {
        BaseVMActivity baseVMActivity = this.activity;
        switch (this.kind) {
            case 0:
                Activity activity = (AccountManageActivity) baseVMActivity;
                // runOnUiThread runs the action at once on the UI thread, and otherwise posts it
                // there.
                activity.runOnUiThread(new androidx.activity.UiTask(activity, 7));
                return;
            default:
                Activity activity2 = (WechatLoginActivity) baseVMActivity;
                activity2.runOnUiThread(new androidx.activity.UiTask(activity2, 10));
                return;
        }
    }
}
