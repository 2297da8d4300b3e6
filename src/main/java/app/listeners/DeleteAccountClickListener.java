/*
 * Handles taps on the account deletion screen: code 0 closes it, and any other code starts the
 * deletion flow. When the membership check passes, a tip dialog says deletion is blocked; its
 * callback, DeleteAccountConfirmCallback code 0, leads to chat. Other users must type an exact
 * confirmation phrase. A mismatch turns the warning text red and shakes it, while a match opens a
 * titled confirmation dialog whose confirm step, DeleteAccountConfirmCallback code 1, sends the
 * cancellation request.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;

import com.priratra.globallibs.R;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.activities.DeleteAccountActivity;
import com.priratra.globallibs.ui.dialog.BaseTipDialog;
import com.priratra.globallibs.ui.dialog.TipDialog;

import app.login.CallbackWrapper;
import app.login.DialogItemConfig;
import app.net.model.SkuInfo;
import app.net.model.UserInfo;
import text.StringUtils;
import toast.Toaster;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                if (sessionManager.checkMember()) {
                    // Members cannot delete their account while the membership is still valid.
                    UserInfo member = SessionManager.getInstance().getMember();
                    // If getMember returns null, the member branch shows nothing and the tap has
                    // no visible effect.
                    if (member != null) {
                        SkuInfo skuInfo = member.skuInfo;
                        // A missing SKU, or a SKU without a title, makes the message fall back to
                        // a generic member word.
                        String skuTitle = skuInfo == null ? null : skuInfo.title;
                        String message =
                                StringUtils.concat(
                                        "您的",
                                        skuTitle == null ? "会员" : skuTitle,
                                        "还在会员有效期内，为保障您的账户权益资产，暂时无法注销，有问题可以联系在线客服。");
                        DeleteAccountConfirmCallback callback =
                                new DeleteAccountConfirmCallback(activity, 0);
                        DialogItemConfig config = new DialogItemConfig();
                        // The dialog receives the callback through this wrapper; on confirm,
                        // DeleteAccountConfirmCallback code 0 opens the chat screen.
                        config.callback = new CallbackWrapper(callback, 0);
                        config.cancelable = true;
                        config.dismissOnTouch = true;
                        config.visible = true;
                        config.showCancel = true;
                        config.reason = "系统提示";
                        config.detail = message;
                        config.extra = "联系客服";
                        new BaseTipDialog(config).showDialog(activity);
                    }
                } else {
                    String text = "我已知晓并放弃账户权益";
                    // The typed text must equal the phrase exactly, with no trimming, so leading
                    // or trailing spaces fail the check.
                    if (!text.equals(activity.binding.confirmInput.getText().toString())) {
                        Toaster.show(0, "请输入：“" + text + "”");
                        activity.binding.warningText.setTextColor(Color.RED);
                        // Shakes the warning text sideways through the keyframes 0, 15, -15, 15,
                        // -15 and 0 pixels over 500 ms, which is five segments of 100 ms each.
                        ObjectAnimator animator =
                                ObjectAnimator.ofFloat(
                                        activity.binding.warningText,
                                        "translationX",
                                        0.0f,
                                        15.0f,
                                        -15.0f,
                                        15.0f,
                                        -15.0f,
                                        0.0f);
                        animator.setDuration(500L);
                        animator.start();
                        break;
                    } else {
                        // The cancellation request is not sent here; confirming this dialog runs
                        // DeleteAccountConfirmCallback code 1, which posts it.
                        TipDialog.showTitledMessage(
                                activity.getString(R.string.cancel_account),
                                activity.getString(R.string.query_cancel_data),
                                activity,
                                new DeleteAccountConfirmCallback(activity, 1));
                    }
                }
                break;
        }
    }
}
