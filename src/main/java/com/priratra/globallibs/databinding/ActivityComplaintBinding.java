/*
 * Holds references to the complaint screen's views so callers need no repeated view lookups. The
 * constructor stores nineteen views by position. It then points ten alias fields at the same
 * objects. The five option checks get category names, and the two inputs and their labels get
 * content and contact names. Nothing is copied, so any change made through an alias is a change to
 * the positional field.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_complaint: the views ComplaintActivity looks up, in its order.
 */
public final class ActivityComplaintBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout thirdOptionLayout;
    public final ImageView thirdOptionCheck;
    public final ImageView backButton;
    public final View statusBarView;
    public final TextView firstActionText;
    public final EditText secondInput;
    public final TextView secondInputLabel;
    public final LinearLayout fifthOptionLayout;
    public final ImageView fifthOptionCheck;
    public final EditText firstInput;
    public final TextView firstInputLabel;
    public final LinearLayout firstOptionLayout;
    public final ImageView firstOptionCheck;
    public final TextView secondActionText;
    public final LinearLayout fourthOptionLayout;
    public final ImageView fourthOptionCheck;
    public final LinearLayout secondOptionLayout;
    public final ImageView secondOptionCheck;
    // the same views under the names other callers use
    public final ImageView optionPorn;
    public final ImageView optionViolence;
    public final ImageView optionHarmful;
    public final ImageView optionInfringe;
    public final ImageView optionOther;
    public final EditText contentInput;
    public final EditText contactInput;
    public final TextView contentCounter;
    public final TextView contactCounter;

    /**
     * Views are taken by position and many parameters share a type, so swapping two ImageView or
     * EditText arguments still compiles. Both the positional names and the alias names then point
     * at the wrong views.
     */
    public ActivityComplaintBinding(LinearLayout rootView, LinearLayout thirdOptionLayout, ImageView thirdOptionCheck, ImageView backButton, View statusBarView, TextView firstActionText, EditText secondInput, TextView secondInputLabel, LinearLayout fifthOptionLayout, ImageView fifthOptionCheck, EditText firstInput, TextView firstInputLabel, LinearLayout firstOptionLayout, ImageView firstOptionCheck, TextView secondActionText, LinearLayout fourthOptionLayout, ImageView fourthOptionCheck, LinearLayout secondOptionLayout, ImageView secondOptionCheck) {
        this.rootView = rootView;
        this.thirdOptionLayout = thirdOptionLayout;
        this.thirdOptionCheck = thirdOptionCheck;
        this.backButton = backButton;
        this.statusBarView = statusBarView;
        this.firstActionText = firstActionText;
        this.secondInput = secondInput;
        this.secondInputLabel = secondInputLabel;
        this.fifthOptionLayout = fifthOptionLayout;
        this.fifthOptionCheck = fifthOptionCheck;
        this.firstInput = firstInput;
        this.firstInputLabel = firstInputLabel;
        this.firstOptionLayout = firstOptionLayout;
        this.firstOptionCheck = firstOptionCheck;
        this.secondActionText = secondActionText;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fourthOptionCheck = fourthOptionCheck;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionCheck = secondOptionCheck;
        // Each alias gets the same reference as its positional field. For example, optionOther and
        // fifthOptionCheck are one ImageView, with the same state and listeners.
        this.optionPorn = firstOptionCheck;
        this.optionViolence = secondOptionCheck;
        this.optionHarmful = thirdOptionCheck;
        this.optionInfringe = fourthOptionCheck;
        this.optionOther = fifthOptionCheck;
        // Content is the first input and its label, and contact is the second pair.
        this.contentInput = firstInput;
        this.contactInput = secondInput;
        this.contentCounter = firstInputLabel;
        this.contactCounter = secondInputLabel;
    }

    /**
     * Returns the stored root as it is; the binding inflates nothing itself.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
