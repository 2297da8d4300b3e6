/*
 * Holds the check-in dialog's views: an ImageView for each weekday paired with a FrameLayout named
 * after that day plus Received, then an icon ImageView, its FrameLayout and two TextView labels.
 * All are final and set once by the constructor, and getRoot returns the wrapping LinearLayout.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_check_in: the views CheckInDialog looks up, in its order.
 */
public final class DialogCheckInBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView Friday;
    public final FrameLayout FridayReceived;
    public final ImageView Monday;
    public final FrameLayout MondayReceived;
    public final ImageView Saturday;
    public final FrameLayout SaturdayReceived;
    public final ImageView Sunday;
    public final FrameLayout SundayReceived;
    public final ImageView Thursday;
    public final FrameLayout ThursdayReceived;
    public final ImageView Tuesday;
    public final FrameLayout TuesdayReceived;
    public final ImageView Wednesday;
    public final FrameLayout WednesdayReceived;
    public final ImageView iconImage;
    public final FrameLayout iconLayout;
    public final TextView signLabel;
    public final TextView warnLabel;

    /**
     * Parameters come in alphabetical order of day names (Friday, Monday, Saturday, Sunday,
     * Thursday, Tuesday, Wednesday), not week order, and each day's image comes just before its
     * Received frame. All seven images share one type and all seven frames share another. A call
     * that passes views in calendar order still compiles but binds the wrong days.
     */
    public DialogCheckInBinding(LinearLayout rootView, ImageView Friday, FrameLayout FridayReceived, ImageView Monday, FrameLayout MondayReceived, ImageView Saturday, FrameLayout SaturdayReceived, ImageView Sunday, FrameLayout SundayReceived, ImageView Thursday, FrameLayout ThursdayReceived, ImageView Tuesday, FrameLayout TuesdayReceived, ImageView Wednesday, FrameLayout WednesdayReceived, ImageView iconImage, FrameLayout iconLayout, TextView signLabel, TextView warnLabel) {
        this.rootView = rootView;
        this.Friday = Friday;
        this.FridayReceived = FridayReceived;
        this.Monday = Monday;
        this.MondayReceived = MondayReceived;
        this.Saturday = Saturday;
        this.SaturdayReceived = SaturdayReceived;
        this.Sunday = Sunday;
        this.SundayReceived = SundayReceived;
        this.Thursday = Thursday;
        this.ThursdayReceived = ThursdayReceived;
        this.Tuesday = Tuesday;
        this.TuesdayReceived = TuesdayReceived;
        this.Wednesday = Wednesday;
        this.WednesdayReceived = WednesdayReceived;
        this.iconImage = iconImage;
        this.iconLayout = iconLayout;
        this.signLabel = signLabel;
        this.warnLabel = warnLabel;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed first, the top of the bound hierarchy.
        return rootView;
    }
}
