/*
 * Keeps the character counters under the complaint form's two text fields in step with what the
 * user types.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.priratra.globallibs.ui.activities.ComplaintActivity;

public final class ComplaintTextWatcher implements TextWatcher {
    /**
     * Code 0 drives the content counter, and any other code drives the contact counter.
     */
    public final int action;
    public final ComplaintActivity activity;

    public ComplaintTextWatcher(ComplaintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (action) {
            case 0:
                TextView contentCounter = activity.binding.contentCounter;
                // Shows the typed length against a fixed limit, so 42 characters display as
                // "42/300"; this watcher only displays the limit and does not enforce it.
                contentCounter.setText(s.length() + "/300");
                break;
            default:
                TextView contactCounter = activity.binding.contactCounter;
                contactCounter.setText(s.length() + "/30");
                break;
        }
    }
}
