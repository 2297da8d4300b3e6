package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.ImageGif;
import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.SelectLanguageDialog;

/**
 * The app's own UI task (not part of androidx.activity). The kind picks what it does with its target.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                // RmJob failed for a work of the list.
                Toast.makeText(((WorksAdapter) target).activity, "删除失败", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                // Phone bound: the account rows show the refreshed member.
                ((AccountManageActivity) target).dataLiveData.setValue(SessionManager.getInstance().getMember());
                return;
            }
            case 8: {
                // Feedback sent from the customer centre.
                Activity activity = (Activity) target;
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            case 9:
                ((VipCenterActivity) target).getBinding().closeButton.setEnabled(true);
                return;
            case 10: {
                // Logged in by phone on the login screen: as after a WeChat login, the works list starts again
                // from page 1, then back to the main screen.
                Activity activity = (Activity) target;
                if (state.AppState.worksList.getValue() != null) {
                    state.AppState.worksList.getValue().clear();
                }
                state.AppState.page = 1;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 11:
                ((ADVipDialog) target).binding.buyButton.setEnabled(true);
                return;
            case 13: {
                // Consent revoked and logged out: start again at the launcher, which asks for
                // consent anew.
                Activity activity = (Activity) target;
                Loading.dismissAll();
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                activity.finishAffinity();
                return;
            }
            case 14:
                // The remote config failed: ask again.
                ((SessionManager) target).initRemoteConfig();
                return;
            case 15:
                ((ImageGif) target).showNextFrame();
                return;
            case 16: {
                EditText input = (EditText) target;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 18:
                // The report failed: the send button may be tapped again.
                ((View) target).setClickable(true);
                return;
            case 19: {
                // Applies the chosen language: stored, then the screen is rebuilt with it.
                SelectLanguageDialog dialog = (SelectLanguageDialog) target;
                Activity activity = dialog.getActivity();
                d_2.v("user_selected_language", dialog.selectedLanguage);
                Loading.dismissAll();
                dialog.dismissAllowingStateLoss();
                if (activity != null) {
                    activity.recreate();
                }
                return;
            }
            default:
        }
    }
}
