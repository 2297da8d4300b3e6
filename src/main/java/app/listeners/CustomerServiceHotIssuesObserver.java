/*
 * Receives hot issue lists from an observed LiveData source and hands each one to the activity's
 * HotIssuesAdapter.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.adapter.HotIssuesAdapter;

import org.json.JSONArray;

public final class CustomerServiceHotIssuesObserver implements Observer {
    public final CustomerServiceActivity activity;

    public CustomerServiceHotIssuesObserver(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast requires the observed value to be a JSONArray; any other type throws
        // ClassCastException.
        JSONArray issues = (JSONArray) value;
        HotIssuesAdapter hotIssuesAdapter = this.activity.hotIssuesAdapter;
        // The adapter's list is replaced whole, so notifyDataSetChanged is used to redraw every
        // row.
        hotIssuesAdapter.issues = issues;
        hotIssuesAdapter.notifyDataSetChanged();
    }
}
