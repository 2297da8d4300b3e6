/*
 * Inflates a login dialog layout and hands callers typed references to its views. inflate checks
 * each required view id in turn inside a labeled block. The first lookup that returns null breaks
 * out with that id still in id, which is turned into a resource name for the exception. When every
 * lookup succeeds, the views go to the constructor, which stores them in final fields and also
 * exposes two of them under second names. getRoot returns the inflated LinearLayout for the caller
 * to show.
 */
package com.priratra.globallibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView dataUseTip;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final RadioButton agreementCheckBox;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    // the same views under the names other callers use
    public final EditText phoneEdit;
    /**
     * loginText is the same object as dataUseTip, and phoneEdit the same as phoneInput, so a
     * change made through one name shows through the other; neither alias is marked NonNull, yet
     * both are set from NonNull parameters.
     */
    public final TextView loginText;

    public PhoneLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
            @NonNull TextView dataUseTip, @NonNull ImageButton closeButton,
            @NonNull EditText codeInput, @NonNull EditText phoneInput,
            @NonNull RadioButton agreementCheckBox, @NonNull TextView sendCodeText,
            @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.dataUseTip = dataUseTip;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.agreementCheckBox = agreementCheckBox;
        this.sendCodeText = sendCodeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        // The aliases are copied from the parameters rather than looked up again, so they cannot
        // point at different views than phoneInput and dataUseTip.
        this.phoneEdit = phoneInput;
        this.loginText = dataUseTip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the view that inflate created; the binding holds no other root.
        return rootView;
    }

    @NonNull
    public static PhoneLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // or show the returned root itself; parent may be null.
        View root = inflater.inflate(2131427508, parent, false);
        // id always holds the id being checked, so after a break it names the first view found
        // missing.
        int id;
        missingId: {
            // Required views that are not kept as fields
            id = 2131230822;
            // These checks only confirm that the view exists, yet a missing one still fails
            // inflation even though the binding never stores it.
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131230867;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131230895;
            TextView agreementText = ViewBindings.findChildViewById(root, id);
            if (agreementText == null) {
                break missingId;
            }

            id = 2131230898;
            TextView dataUseTip = ViewBindings.findChildViewById(root, id);
            if (dataUseTip == null) {
                break missingId;
            }

            id = 2131230967;
            ImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131231050;
            EditText codeInput = ViewBindings.findChildViewById(root, id);
            if (codeInput == null) {
                break missingId;
            }

            id = 2131231052;
            EditText phoneInput = ViewBindings.findChildViewById(root, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = 2131231226;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131231227;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131231471;
            RadioButton agreementCheckBox = ViewBindings.findChildViewById(root, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = 2131231615;
            TextView sendCodeText = ViewBindings.findChildViewById(root, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = 2131231620;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131231729;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131231736;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231740;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131231759;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout, and any other type
            // throws ClassCastException here. Arguments are positional and several are TextViews,
            // so swapping two would compile yet bind the wrong views.
            return new PhoneLoginDialogBinding((LinearLayout) root, agreementText, dataUseTip,
                    closeButton, codeInput, phoneInput, agreementCheckBox, sendCodeText,
                    subtitleText, titleText, dividerView);
        }
        // Reached only by a break. For example, if the lookup for 2131230967 returns null, the
        // message names that id's resource entry, and views later in the sequence are never
        // searched.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
