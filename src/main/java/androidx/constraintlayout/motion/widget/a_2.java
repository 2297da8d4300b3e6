package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.PayManager;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.business.WxPayCallback;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import analytics.Analytics;
import app.login.CodeCountdownTask;
import app.login.PhoneBindHelper;
import app.login.PhoneLoginCountdownTask;
import callbacks.BoolCallback;
import listener.ResultCallback;

/**
 * The app's own task (not part of MotionLayout). The kind picks what it does with its two objects.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // A job is submitted: style and canvas are reported.
                Analytics.logEvent("提交任务", a + "_" + b);
                return;
            case 5: {
                // The first page of works arrived: the list replaces the empty view.
                MyWorksActivity activity = (MyWorksActivity) a;
                activity.getBinding().refreshLayout.setVisibility(View.VISIBLE);
                activity.getBinding().noWorksLayout.setVisibility(View.GONE);
                if (activity.adapter == null) {
                    activity.initRecyclerView();
                }
                return;
            }
            case 6:
            case 7: {
                // A VIP screen opens: a coupon taken more than 30 minutes ago ("endtime") has run
                // out, so its discount is no longer applied.
                long end = d_2.p().getLong("endtime", 0L);
                if (end != 0L && System.currentTimeMillis() > end) {
                    d_2.u("HasReceivedCoupon", false);
                }
                return;
            }
            case 8: {
                // The VIP picture of the create tab: the VIP centre, or the login screen first.
                AppCompatActivity activity = (AppCompatActivity) ((Fragment) a).requireActivity();
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().checkLoginState(new androidx.constraintlayout.core.state.a_2(activity, 2));
                } else {
                    activity.startActivity(new Intent(activity, WechatLoginActivity.class));
                }
                return;
            }
            case 11:
                // uuid login failed.
                ((BoolCallback) a).onResult(false);
                return;
            case 12:
                // uuid login succeeded.
                ((BoolCallback) b).onResult(true);
                return;
            case 13: {
                // Not a member yet after paying: fetch the user again and check once more.
                PayManager manager = (PayManager) a;
                manager.retryCount++;
                SessionManager.getInstance().fetchUserInfo(new WxPayCallback(manager, (ResultCallback) b, 0));
                return;
            }
            case 14: {
                // The bind-phone dialog's 60 s code countdown, one step a second.
                PhoneBindHelper state = (PhoneBindHelper) a;
                Activity activity = (Activity) b;
                while (state.countdown > 0) {
                    if (!sleepOneSecond()) {
                        return;
                    }
                    state.countdown--;
                    activity.runOnUiThread(new CodeCountdownTask(state, 1));
                }
                activity.runOnUiThread(new CodeCountdownTask(state, 2));
                return;
            }
            case 15: {
                // The phone-login dialog's 60 s code countdown.
                PhoneLoginDialog dialog = (PhoneLoginDialog) a;
                Activity activity = (Activity) b;
                while (dialog.countdownSeconds > 0) {
                    if (!sleepOneSecond()) {
                        return;
                    }
                    dialog.countdownSeconds--;
                    activity.runOnUiThread(new PhoneLoginCountdownTask(dialog, 2));
                }
                activity.runOnUiThread(new PhoneLoginCountdownTask(dialog, 3));
                return;
            }
            default:
        }
    }

    private static boolean sleepOneSecond() {
        try {
            Thread.sleep(1000L);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
