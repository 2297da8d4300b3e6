/*
 * Handles the submit and close buttons of a RateusDialog. On submit, a missing rating shows a
 * toast. Otherwise the click is logged, the dialog is dismissed, and the rating decides the next
 * screen: 2 or more opens the app's store details page, and a lower rating opens FeedbackActivity.
 * Any other type just dismisses.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.dialog.RateusDialog;

import analytics.Analytics;
import config.AppContextHolder;
import cipher.CipherTables;
import toast.Toaster;
import utils.AppUtils;

// 反馈评分
public final class RateUsClickListener implements View.OnClickListener {

    private final RateusDialog dialog;
    private final int type;

    public RateUsClickListener(RateusDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // A negative selectedRating means nothing has been picked yet. 0 counts as a
                // rating, so 0 or 1 leads to feedback and 2 leads to the store.
                if (dialog.selectedRating < 0) {
                    Toaster.showRes(2131755488);
                } else {
                    Analytics.logEvent("反馈星级-1");
                    BaseFragmentDialog.dismissSafely(dialog);
                    if (dialog.selectedRating >= 2) {
                        char[] chars = CipherTables.chars;
                        Context appContext = AppContextHolder.context;
                        try {
                            // The activity is started from the app context in AppContextHolder
                            // rather than from the dialog, which is why FLAG_ACTIVITY_NEW_TASK is
                            // added.
                            if (appContext.getPackageName() != null) {
                                Uri uri = Uri.parse("market://details?id=" + appContext.getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // For the channel "gg" the intent is pinned to one store package.
                                // Other channels let the system pick any app that handles the URI.
                                if ("gg".equals(AppContextHolder.channel)) {
                                    intent.setPackage("com.android.vending");
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appContext.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // The web-page fallback runs only when AppUtils.isOverseas() is true.
                            // Otherwise the failure is only logged.
                            AppUtils.logException(e);
                            // fall back to the web store page
                            if (AppUtils.isOverseas()) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                        + appContext.getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appContext.startActivity(intent);
                            }
                        }
                    } else {
                        // requireActivity() throws IllegalStateException if the dialog is
                        // detached.
                        Context context = dialog.requireActivity();
                        context.startActivity(new Intent(context, FeedbackActivity.class));
                    }
                }
                break;
            default:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                break;
        }
    }
}
