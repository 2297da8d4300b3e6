/*
 * Handles the clicks of the customer center screen, one instance per control, with the branch
 * chosen by the action passed in. Actions 0 to 3 close the screen or copy a fixed text. Any other
 * action checks the two input fields and hands them to AppHolder.submitReport along with a result
 * callback.
 */
package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.activities.CustomerCenterActivity;

import app.core.AppHolder;

/**
 * 客服中心页面的多个 OnClickListener
 */
public final class CustomerCenterClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerCenterActivity activity;

    public CustomerCenterClickListener(CustomerCenterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.copyText("service_account");
                break;
            case 2:
                activity.copyText("12345678");
                break;
            case 3:
                activity.copyText("support@company.example");
                break;
            default: {
                String content = activity.getBinding().contentInput.getText().toString();
                String contact = activity.getBinding().contactInput.getText().toString();
                // Content is checked before contact, so when both are empty only the content
                // message shows and nothing is submitted.
                if ("".equals(content)) {
                    activity.showToast(activity.getString(2131756582));
                } else if ("".equals(contact)) {
                    activity.showToast(activity.getString(2131756583));
                } else {
                    AppHolder.getInstance();
                    AppHolder.submitReport(content, contact, new ResultCallback(activity, 1));
                }
                break;
            }
        }
    }
}
