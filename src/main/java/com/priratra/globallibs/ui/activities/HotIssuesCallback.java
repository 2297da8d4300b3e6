package com.priratra.globallibs.ui.activities;

import org.json.JSONArray;
import org.json.JSONObject;

import listener.ResultCallback;

/**
 * Forwards a hot-issues request's outcome to the view model: failures go to loadError, and a
 * successful response's "hot" array goes to issueList.
 */
public final class HotIssuesCallback implements ResultCallback {
    public final CustomerServiceActivity.IssuesViewModel viewModel;

    public HotIssuesCallback(CustomerServiceActivity.IssuesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Object error) {
        this.viewModel.loadError.postValue(error);
    }

    @Override
    public final void onSuccess(Object result) {
        JSONObject response = (JSONObject) result;
        // A null response, or one without a "hot" array, posts nothing, so observers get no
        // update.
        if (response != null) {
            JSONArray hotIssues = response.optJSONArray("hot");
            if (hotIssues != null) {
                this.viewModel.issueList.postValue(hotIssues);
            }
        }
    }
}
