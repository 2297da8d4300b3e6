/*
 * Handles taps on the older feedback screen by action code. Code 0 closes it. Code 1 submits: both
 * fields must be non-empty and the contact at least six characters, and then the content and
 * attachment URIs go to AppHolder.submitFeedback under a loading dialog. Codes 2 to 5 copy fixed
 * strings to the clipboard through the activity. Any other code opens an email whose subject
 * carries the version info and the session uid and whose body is the content field.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.priratra.globallibs.R;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.dialog.Loading;

import java.util.HashMap;

import config.AppContextHolder;
import app.core.AppHolder;
import toast.Toaster;
import app.ui.listeners.ResultCallback;
import utils.AppUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                EditText contentText = (EditText) activity.findViewById(R.id.content);
                EditText contactText = (EditText) activity.findViewById(R.id.contact);
                String content = contentText.getText().toString();
                String contact = contactText.getText().toString();
                // No text commands are checked on this screen; any non-empty content is treated as
                // feedback.
                if (!content.isEmpty() && !contact.isEmpty()) {
                    if (contact.length() < 6) {
                        Toaster.showRes(R.string.contact_length_tip);
                        // The early return skips the not-enough toast below, which is reached only
                        // when a field is empty.
                        return;
                    }
                    Uri[] uris = activity.attachAdapter.getUris();
                    HashMap params = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("content", content);
                    params.put("files", uris);
                    Loading.show(activity);
                    AppHolder.getInstance()
                            .submitFeedback(
                                    new ResultCallback(activity, 11),
                                    contact,
                                    params);
                    return;
                }
                Toaster.showRes(R.string.feedback_not_enough);
                break;
            case 2:
                activity.copyToClipboard("demo_support");
                break;
            case 3:
                activity.copyToClipboard("10000001");
                break;
            case 4:
                activity.copyToClipboard("12300000000");
                break;
            case 5:
                // Codes 3 and 5 copy the same string.
                activity.copyToClipboard("10000001");
                break;
            default:
                try {
                    EditText bodyText = (EditText) activity.findViewById(R.id.content);
                    int uid = AppContextHolder.session.uid;
                    // The subject is built as "Feedback - " + version info + " - UID(" + uid +
                    // ")", so uid 42 ends the subject with "UID(42)".
                    FeedbackActivity.sendFeedbackEmail(
                            activity,
                            "Feedback - "
                                    + com.priratra.globallibs.business.AppConfig.getVersionInfo()
                                    + " - UID("
                                    + uid
                                    + ")",
                            bodyText.getText().toString());
                } catch (RuntimeException e) {
                    // A RuntimeException thrown while reading the field or starting the email is
                    // logged and reported with a toast, so the click does not crash.
                    AppUtils.logError(e.getMessage());
                    Toaster.showRes(R.string.brush_error);
                }
                break;
        }
    }
}
