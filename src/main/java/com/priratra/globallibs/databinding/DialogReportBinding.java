/*
 * Keeps the report dialog's views in final fields and returns the LinearLayout root from getRoot.
 * The constructor stores eighteen views by position, then points nine alias fields at the same
 * objects. The alias mapping does not follow the row order: the first reason check is
 * optionHarmful and the second is optionOther. The content names refer to the second input and its
 * label, and the contact names refer to the first.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_report: the views ReportDialog looks up, in its order.
 */
public final class DialogReportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout firstReasonLayout;
    public final ImageView firstReasonCheck;
    public final ImageView closeButton;
    public final TextView firstActionText;
    public final EditText firstInput;
    public final TextView firstInputLabel;
    public final LinearLayout secondReasonLayout;
    public final ImageView secondReasonCheck;
    public final EditText secondInput;
    public final TextView secondInputLabel;
    public final LinearLayout thirdReasonLayout;
    public final ImageView thirdReasonCheck;
    public final TextView secondActionText;
    public final LinearLayout fourthReasonLayout;
    public final ImageView fourthReasonCheck;
    public final LinearLayout fifthReasonLayout;
    public final ImageView fifthReasonCheck;
    // the same views under the names other callers use
    public final ImageView optionHarmful;
    public final ImageView optionOther;
    public final ImageView optionPorn;
    public final ImageView optionInfringement;
    public final ImageView optionViolence;
    public final EditText contentInput;
    public final EditText contactInput;
    public final TextView contentCount;
    public final TextView contactCount;

    /**
     * Parameters go by position and several share a type, so swapping two ImageView or EditText
     * arguments compiles. Both the positional names and the alias names then move to the wrong
     * views.
     */
    public DialogReportBinding(LinearLayout rootView, LinearLayout firstReasonLayout, ImageView firstReasonCheck, ImageView closeButton, TextView firstActionText, EditText firstInput, TextView firstInputLabel, LinearLayout secondReasonLayout, ImageView secondReasonCheck, EditText secondInput, TextView secondInputLabel, LinearLayout thirdReasonLayout, ImageView thirdReasonCheck, TextView secondActionText, LinearLayout fourthReasonLayout, ImageView fourthReasonCheck, LinearLayout fifthReasonLayout, ImageView fifthReasonCheck) {
        this.rootView = rootView;
        this.firstReasonLayout = firstReasonLayout;
        this.firstReasonCheck = firstReasonCheck;
        this.closeButton = closeButton;
        this.firstActionText = firstActionText;
        this.firstInput = firstInput;
        this.firstInputLabel = firstInputLabel;
        this.secondReasonLayout = secondReasonLayout;
        this.secondReasonCheck = secondReasonCheck;
        this.secondInput = secondInput;
        this.secondInputLabel = secondInputLabel;
        this.thirdReasonLayout = thirdReasonLayout;
        this.thirdReasonCheck = thirdReasonCheck;
        this.secondActionText = secondActionText;
        this.fourthReasonLayout = fourthReasonLayout;
        this.fourthReasonCheck = fourthReasonCheck;
        this.fifthReasonLayout = fifthReasonLayout;
        this.fifthReasonCheck = fifthReasonCheck;
        // The reason checks map, first to fifth, to harmful, other, porn, infringement and
        // violence. So optionOther is the second row and optionViolence the last.
        this.optionHarmful = firstReasonCheck;
        this.optionOther = secondReasonCheck;
        this.optionPorn = thirdReasonCheck;
        this.optionInfringement = fourthReasonCheck;
        this.optionViolence = fifthReasonCheck;
        // Content uses the second input and label, and contact uses the first. For example, typing
        // in secondInput changes contentInput, and contentCount is secondInputLabel.
        this.contentInput = secondInput;
        this.contactInput = firstInput;
        this.contentCount = secondInputLabel;
        this.contactCount = firstInputLabel;
    }

    /**
     * Returns the stored root; the binding inflates nothing itself.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
