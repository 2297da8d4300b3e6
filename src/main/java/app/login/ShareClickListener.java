/*
 * Handles the buttons of a ShareDialog. Type 0 closes the dialog, and types 1 to 3 share to a
 * specific messaging app by package name. Type 4 sends fileUri as an email attachment through a
 * chooser, and any other type opens the system share through shareFile. Every type except 0 logs
 * an analytics event after its attempt.
 */
package app.login;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.priratra.globallibs.ui.dialog.ShareDialog;

import analytics.Analytics;
import utils.AppUtils;

public final class ShareClickListener implements View.OnClickListener {

    private final ShareDialog dialog;
    private final int type;

    public ShareClickListener(ShareDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.getClass();
                try {
                    // dismissAllowingStateLoss can still throw. The exception is logged so the
                    // click does not crash.
                    dialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                break;
            case 1:
                dialog.getClass();
                // On devices whose Build.BRAND matches this value, ignoring case, the targeted
                // share is replaced by shareFile. The event is still logged under the app-specific
                // name.
                if (Build.BRAND.equalsIgnoreCase("Droi")) {
                    dialog.shareFile();
                } else {
                    dialog.shareToApp("com.tencent.mm", "微信");
                }
                Analytics.logEvent("分享到微信");
                break;
            case 2:
                dialog.getClass();
                if (Build.BRAND.equalsIgnoreCase("Droi")) {
                    dialog.shareFile();
                } else {
                    dialog.shareToApp("com.tencent.mobileqq", "QQ");
                }
                Analytics.logEvent("分享到QQ");
                break;
            case 3:
                dialog.getClass();
                if (Build.BRAND.equalsIgnoreCase("Droi")) {
                    dialog.shareFile();
                } else {
                    dialog.shareToApp("com.alibaba.android.rimet", "钉钉");
                }
                Analytics.logEvent("分享到钉钉");
                break;
            case 4:
                // With no file, an error is shown and nothing is launched, yet the email event
                // below is still logged.
                if (dialog.fileUri == null) {
                    dialog.showError("没有可分享的文件");
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_STREAM, dialog.fileUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享文件");
                    intent.putExtra(Intent.EXTRA_TEXT, "请查看附件中的文件");
                    // The mail app can read fileUri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The dialog is dismissed only after the chooser starts. If startActivity
                        // throws, the dialog stays open and shows the error.
                        dialog.startActivity(Intent.createChooser(intent, "选择邮件应用"));
                        try {
                            dialog.dismissAllowingStateLoss();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    } catch (Exception e) {
                        dialog.showError("未找到邮件应用，请安装邮件应用或使用系统分享");
                        AppUtils.logError("邮件应用检测失败: " + e.getMessage());
                    }
                }
                Analytics.logEvent("分享到邮箱");
                break;
            default:
                dialog.shareFile();
                Analytics.logEvent("调用系统分享");
                break;
        }
    }
}
