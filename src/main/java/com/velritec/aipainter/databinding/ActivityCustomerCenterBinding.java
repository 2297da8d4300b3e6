/*
 * Holds the customer center screen's views as typed fields. Twelve views arrive through the
 * constructor, and contentInput and contactInput are second names for the two input fields.
 * getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_customer_center: the views CustomerCenterActivity looks up, in its order.
 */
public final class ActivityCustomerCenterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout btnBack;
    public final TextView btnEmail;
    public final TextView btnWechat;
    public final TextView btnType;
    public final TextView btnSubmit;
    /**
     * layoutDomestic and layoutGlobal are separate ConstraintLayouts. This class sets no
     * visibility, so choosing which one shows is up to the caller.
     */
    public final ConstraintLayout layoutDomestic;
    public final LinearLayout content;
    public final EditText etContent;
    public final EditText etContact;
    public final ConstraintLayout layoutGlobal;
    public final View statusBar;
    // the same views under the names other callers use
    public final EditText contentInput;
    public final EditText contactInput;

    public ActivityCustomerCenterBinding(LinearLayout rootView, FrameLayout btnBack, TextView btnEmail, TextView btnWechat, TextView btnType, TextView btnSubmit, ConstraintLayout layoutDomestic, LinearLayout content, EditText etContent, EditText etContact, ConstraintLayout layoutGlobal, View statusBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnEmail = btnEmail;
        this.btnWechat = btnWechat;
        this.btnType = btnType;
        this.btnSubmit = btnSubmit;
        this.layoutDomestic = layoutDomestic;
        this.content = content;
        this.etContent = etContent;
        this.etContact = etContact;
        this.layoutGlobal = layoutGlobal;
        this.statusBar = statusBar;
        // contentInput is etContent and contactInput is etContact, so text read through either
        // name comes from the same field.
        this.contentInput = etContent;
        this.contactInput = etContact;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
