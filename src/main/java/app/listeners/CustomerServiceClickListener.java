/*
 * Routes taps on the customer service screen by action code. Codes 0 and 1 open the chat screen,
 * code 2 opens the feedback screen and code 3 closes the screen. Any other code logs an analytics
 * event and runs a ListRowTask for the activity on the UI thread.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.priratra.globallibs.ui.activities.ChatActivity;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;

import analytics.Analytics;
import app.ui.MultiTypeHolder;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ChatActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ChatActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, FeedBackV2Activity.class));
                break;
            case 3:
                activity.finish();
                break;
            default:
                MultiTypeHolder.getWebDialogHolder();
                Analytics.logEvent("点击使用说明");
                // runOnUiThread runs the task at once when called on the UI thread, as a click
                // handler is, and otherwise queues it.
                activity.runOnUiThread(new androidx.core.content.res.ListRowTask(activity));
                break;
        }
    }
}
