/*
 * Keeps the delete-account screen's views in final fields, set once by the constructor, and
 * returns the LinearLayout root from getRoot. confirmInput and warningText are second names for
 * editTextContent and textViewTip and hold the same references.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_delete_account: the views DeleteAccountActivity looks up, in its order.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgButtonToolbarBack;
    public final View layoutToolbar;
    public final TextView textViewSubmit;
    public final EditText editTextContent;
    public final TextView textViewTip;
    // the same views under the names other callers use
    public final EditText confirmInput;
    public final TextView warningText;

    /**
     * Takes six views by position; the two aliases are filled from these, not from extra
     * arguments.
     */
    public ActivityDeleteAccountBinding(LinearLayout rootView, ImageView imgButtonToolbarBack, View layoutToolbar, TextView textViewSubmit, EditText editTextContent, TextView textViewTip) {
        this.rootView = rootView;
        this.imgButtonToolbarBack = imgButtonToolbarBack;
        this.layoutToolbar = layoutToolbar;
        this.textViewSubmit = textViewSubmit;
        this.editTextContent = editTextContent;
        this.textViewTip = textViewTip;
        // Because the reference is shared, text set through warningText appears in textViewTip,
        // and the other way round.
        this.confirmInput = editTextContent;
        this.warningText = textViewTip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
