/*
 * Handles the revoke-privacy screen: code 0 closes it. Any other code shows a loading dialog, logs
 * the session out and calls d_2.y with the key mmkv_first_in. After 1.5 seconds it runs a UiTask
 * with code 13 for the activity.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.activities.RevokePrivacyPolicyActivity;
import com.priratra.globallibs.ui.dialog.Loading;

import app.core.AppHolder;

public final class RevokePrivacyClickListener implements View.OnClickListener {
    public final int action;
    public final RevokePrivacyPolicyActivity activity;

    public RevokePrivacyClickListener(RevokePrivacyPolicyActivity activity, int action) {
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
                Loading.show(activity);
                AppHolder.getInstance();
                SessionManager.getInstance().logout();
                SessionManager.getInstance();
                com.bumptech.glide.d_2.y("mmkv_first_in");
                androidx.activity.UiTask task = new androidx.activity.UiTask(activity, 13);
                // Posting to a Handler on the activity's main looper runs the task on the UI
                // thread 1500 ms after the logout call, and the loading dialog stays on screen
                // during that delay.
                new Handler(activity.getMainLooper()).postDelayed(task, 1500L);
                break;
        }
    }
}
