/*
 * Handles taps on a complaint screen, with one listener per control, told apart by the action code
 * fixed at construction. Codes 1 to 5 mark one report category in the activity and store its label
 * in the activity's complaintText, which the submit path reads later. Codes 0 and 6 close the
 * screen. Any other code submits: it reads the content and contact inputs, checks them and the
 * stored label, and then posts them to the feedback endpoint or shows a toast asking for the
 * missing fields.
 */
package app.listeners;

import android.view.View;

import com.priratra.globallibs.R;
import com.priratra.globallibs.business.CallbackWrapper;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.ui.activities.ComplaintActivity;

import java.util.HashMap;

import app.core.AppHolder;
import toast.Toaster;
import app.ui.listeners.ResultCallback;

public final class ComplaintClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the activity builds a separate listener for each view, each
     * with its own code.
     */
    public final int action;
    public final ComplaintActivity activity;

    public ComplaintClickListener(ComplaintActivity activity, int action) {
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
                // updateSelection receives the chosen option view, and the label set on the next
                // line is what the submit branch puts in front of the content.
                activity.updateSelection(activity.binding.optionPorn);
                activity.complaintText = "色情";
                break;
            case 2:
                activity.updateSelection(activity.binding.optionViolence);
                activity.complaintText = "血腥暴力";
                break;
            case 3:
                activity.updateSelection(activity.binding.optionHarmful);
                activity.complaintText = "有害的";
                break;
            case 4:
                activity.updateSelection(activity.binding.optionInfringe);
                activity.complaintText = "侵权";
                break;
            case 5:
                activity.updateSelection(activity.binding.optionOther);
                activity.complaintText = "其他";
                break;
            case 6:
                activity.finish();
                break;
            default:
                String content = activity.binding.contentInput.getText().toString();
                String contact = activity.binding.contactInput.getText().toString();
                // The request is sent only when d_2.s returns false for all three values (category
                // label, contact, content); otherwise the toast below is shown.
                if (!com.bumptech.glide.d_2.s(activity.complaintText)
                        && !com.bumptech.glide.d_2.s(contact)
                        && !com.bumptech.glide.d_2.s(content)) {
                    AppHolder.getInstance();
                    String complaintText = activity.complaintText;
                    // ResultCallback is built with the activity and code 8 to receive the reply to
                    // this request.
                    ResultCallback callback = new ResultCallback(activity, 8);
                    ServiceClient client = ServiceClient.getInstance();
                    CallbackWrapper wrapper = new CallbackWrapper(callback, 1);
                    HashMap params = new HashMap<>();
                    // The category label and the free text travel as one comma-joined field; for
                    // example, label L and text "abc" give "L,abc".
                    params.put("content", complaintText + "," + content);
                    params.put("contact", contact);
                    // The type field is sent as the string "2".
                    params.put("type", String.valueOf(2));
                    client.api.post(wrapper, "/user/Feedback", params);
                    break;
                } else {
                    Toaster.showRes(R.string.complaint_incomplete);
                    break;
                }
        }
    }
}
