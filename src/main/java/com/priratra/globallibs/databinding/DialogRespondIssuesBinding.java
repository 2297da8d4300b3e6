/*
 * Keeps an issue-details dialog's views in final fields set by the constructor: a close row, a
 * copy icon, a detail text and a top title under a LinearLayout root. getRoot returns the root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_respond_issues: the views IssueDetailsDialog looks up, in its order.
 */
public final class DialogRespondIssuesBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * btnClose is a LinearLayout, so close taps land on the whole row rather than on a Button.
     */
    public final LinearLayout btnClose;
    public final ImageView btnCopy;
    public final TextView detailView;
    public final TextView topTitle;

    public DialogRespondIssuesBinding(LinearLayout rootView, LinearLayout btnClose, ImageView btnCopy, TextView detailView, TextView topTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.detailView = detailView;
        this.topTitle = topTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
