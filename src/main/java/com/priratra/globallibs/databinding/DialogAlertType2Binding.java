/*
 * Keeps a two-button alert dialog's views in final fields set by the constructor: cancel, ok, a
 * description and a title, all TextViews under a LinearLayout root.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_alert_type2: the views DialogAlertV2 looks up, in its order.
 */
public final class DialogAlertType2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancelView;
    public final TextView okView;
    public final TextView descView;
    public final TextView titleView;

    /**
     * All four TextView parameters share a type, so only their order tells them apart.
     */
    public DialogAlertType2Binding(LinearLayout rootView, TextView cancelView, TextView okView, TextView descView, TextView titleView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.okView = okView;
        this.descView = descView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
