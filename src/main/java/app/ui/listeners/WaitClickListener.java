/*
 * Click handler for the waiting screen, with kind choosing the action. Kinds 0 and 1 close the
 * screen. Kind 2 first takes the screen's result callback off the LoginManager bus for message id
 * 60002. It then shows a loading dialog and asks AppSession's ad loader for an ad. The request
 * carries a LoginFlow built from the session, a SwitchCallback of kind 0 and the activity. Any
 * other kind checks login state for a logged-in user, or opens WechatLoginActivity for anyone
 * else.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.SwitchCallback;
import com.priratra.globallibs.business.AppSession;
import com.priratra.globallibs.business.LoginFlow;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.Loading;

import ads.AdLoader;
import bus.LoginManager;
import kotlin.jvm.internal.Intrinsics;

public final class WaitClickListener implements View.OnClickListener {
    public final int kind;

    public final WaitActivity activity;

    public WaitClickListener(WaitActivity activity, int kind) {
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
                this.activity.finish();
                return;
            case 2:
                // 60002 is the same message id on which WaitRunnable kind 0 sends the preview data
                // through LoginManager's handler.
                Integer num = 60002;
                WaitActivity waitActivity = this.activity;
                bus.EventListener callback = waitActivity.resultCallback;
                // The result callback leaves id 60002 (unless BaseModel.isGone returns true for this activity),
                // so the timed preview WaitRunnable posts under it does not open during the ad.
                if (!com.bumptech.glide.BaseModel.isGone(waitActivity)) {
                    LoginManager.getInstance().unregister(num, callback);
                    // The id is removed from eventListeners once taken off the bus here.
                    waitActivity.eventListeners.remove(num);
                }
                // The loading dialog is shown before the ad request starts.
                Loading.show(waitActivity);
                AppSession adManager = AppSession.getInstance();
                SwitchCallback activityCallback =
                        new SwitchCallback(waitActivity, 0);
                adManager.getClass();
                // adManager.getClass() above only throws if the session is null. The LoginFlow
                // passed to load holds that session, the SwitchCallback and this activity.
                LoginFlow adRequest = new LoginFlow(adManager, activityCallback, waitActivity);
                ((AdLoader) adManager.adLoader).load("YOUR_AD_SLOT_ID", waitActivity, adRequest);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "activity");
                // For a logged-in user the check's callback is bound to this activity with 2;
                // nothing else happens here until it calls back.
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().checkLoginState(
                            new androidx.constraintlayout.core.state.a_2(this.activity, 2));
                    return;
                } else {
                    this.activity.startActivity(
                            new Intent(this.activity, WechatLoginActivity.class));
                    return;
                }
        }
    }
}
