/*
 * Holds the report dialog's views: five option rows, each a LinearLayout with an ImageView check
 * mark, two EditText fields with TextView counters, and close, cancel and submit controls. The
 * constructor also copies nine of these references into second fields under other names, so each
 * of those views answers to two names. Because every field is final, the two names of a pair can
 * never point at different views.
 */
package com.velritec.aipainter.databinding;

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
    public final LinearLayout firstOption;
    public final ImageView firstOptionCheck;
    public final ImageView closeButton;
    public final TextView cancelButton;
    public final EditText contact;
    public final TextView contactCount;
    public final LinearLayout secondOption;
    public final ImageView secondOptionCheck;
    public final EditText particulars;
    public final TextView particularsCount;
    public final LinearLayout thirdOption;
    public final ImageView thirdOptionCheck;
    public final TextView submitButton;
    public final LinearLayout fourthOption;
    public final ImageView fourthOptionCheck;
    public final LinearLayout fifthOption;
    public final ImageView fifthOptionCheck;
    // the same views under the names other callers use
    public final ImageView adverseSel;
    public final ImageView otherSel;
    public final ImageView pronSel;
    public final ImageView violateSel;
    public final ImageView violentSel;
    public final TextView reasonCounter;
    public final TextView detailCounter;
    public final EditText detailText;
    public final EditText contactText;

    /**
     * Takes eighteen views, and many share a type (six LinearLayouts, six ImageViews), so
     * arguments must keep exactly this order to land in the right fields.
     */
    public DialogReportBinding(LinearLayout rootView, LinearLayout firstOption, ImageView firstOptionCheck, ImageView closeButton, TextView cancelButton, EditText contact, TextView contactCount, LinearLayout secondOption, ImageView secondOptionCheck, EditText particulars, TextView particularsCount, LinearLayout thirdOption, ImageView thirdOptionCheck, TextView submitButton, LinearLayout fourthOption, ImageView fourthOptionCheck, LinearLayout fifthOption, ImageView fifthOptionCheck) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.firstOptionCheck = firstOptionCheck;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.contact = contact;
        this.contactCount = contactCount;
        this.secondOption = secondOption;
        this.secondOptionCheck = secondOptionCheck;
        this.particulars = particulars;
        this.particularsCount = particularsCount;
        this.thirdOption = thirdOption;
        this.thirdOptionCheck = thirdOptionCheck;
        this.submitButton = submitButton;
        this.fourthOption = fourthOption;
        this.fourthOptionCheck = fourthOptionCheck;
        this.fifthOption = fifthOption;
        this.fifthOptionCheck = fifthOptionCheck;
        // The check-mark aliases go by position: first to adverseSel, second to otherSel, third to
        // pronSel, fourth to violateSel and fifth to violentSel. Code using either naming reaches
        // the same ImageView.
        this.adverseSel = firstOptionCheck;
        this.otherSel = secondOptionCheck;
        this.pronSel = thirdOptionCheck;
        this.violateSel = fourthOptionCheck;
        this.violentSel = fifthOptionCheck;
        // reasonCounter points at contactCount, the counter paired with contact, while
        // detailCounter and detailText both point at the particulars pair and contactText at
        // contact.
        this.reasonCounter = contactCount;
        this.detailCounter = particularsCount;
        this.detailText = particulars;
        this.contactText = contact;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
