/*
 * Runs the confirm action of the dialogs on the account deletion screen, chosen by the code given
 * at construction. Code 0 opens the chat screen. Any other code posts an empty parameter map to
 * the account cancellation endpoint, with a ResultCallback that receives the reply.
 */
package app.listeners;

import android.content.Intent;

import com.priratra.globallibs.business.CallbackWrapper;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.ui.activities.ChatActivity;
import com.priratra.globallibs.ui.activities.DeleteAccountActivity;

import java.util.HashMap;

import callbacks.ActionCallback;
import app.core.AppHolder;
import app.ui.listeners.ResultCallback;

public final class DeleteAccountConfirmCallback implements ActionCallback {
    public final int action;
    public final DeleteAccountActivity activity;

    public DeleteAccountConfirmCallback(DeleteAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ChatActivity.class));
                break;
            default:
                AppHolder.getInstance();
                // Code 9 follows the same pattern as the complaint submit (8) and the feedback
                // submits (10, 11), each giving ResultCallback its own code with the activity.
                ResultCallback callback = new ResultCallback(activity, 9);
                ServiceClient client = ServiceClient.getInstance();
                CallbackWrapper wrapper = new CallbackWrapper(callback, 2);
                HashMap params = new HashMap<>();
                client.api.post(wrapper, "/user/CancelAccount", params);
                break;
        }
    }
}
