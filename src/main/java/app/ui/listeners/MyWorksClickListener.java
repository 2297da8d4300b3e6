/*
 * Handles the two clicks of the my-works screen. Action 0 refreshes user info when a session
 * exists, or opens the login screen when it does not; any other action closes the screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.SessionManager;

/**
 * 我的作品页面的多个 OnClickListener
 */
public final class MyWorksClickListener implements View.OnClickListener {
    public final int action;
    public final MyWorksActivity activity;

    public MyWorksClickListener(MyWorksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The login check runs at click time, so a user who signs in and comes back takes
                // the fetch path on the next click.
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().fetchUserInfo(new androidx.constraintlayout.core.state.a_2(activity, 2));
                } else {
                    activity.startActivity(new Intent(activity, WechatLoginActivity.class));
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}
