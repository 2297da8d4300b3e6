/*
 * Shows a report dialog with five selectable reasons, two text inputs and two action texts.
 * onCreateView inflates the layout and looks up each required child in turn. It builds
 * DialogReportBinding only when every lookup succeeds, and otherwise throws with the first missing
 * resource's name. onViewCreated then attaches a ReportClickListener with its own code to each
 * reason row, the close button and both action texts, plus a ReportTextWatcher to each input.
 * updateSelection keeps the reason checkmarks single-choice by greying all five before marking one
 * red.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.databinding.DialogReportBinding;

import app.login.ReportClickListener;
import app.login.ReportTextWatcher;

public class ReportDialog extends BaseFragmentDialog {

    public static final int UNSET_VALUE = 0;

    /**
     * Assigned only when every lookup in onCreateView succeeds. onViewCreated and updateSelection
     * dereference it, so they rely on that having happened first.
     */
    public DialogReportBinding binding;

    /**
     * Starts as an empty string rather than null.
     */
    public String reportText = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131427419, container, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id;
        // The labelled block works like a goto: any null lookup breaks out to the throw below.
        // Because id is reassigned before each lookup, it still holds the ID of the view that was
        // missing.
        missingId:
        {
            id = 2131230819;
            LinearLayout firstReasonLayout = ViewBindings.findChildViewById(view, id);
            if (firstReasonLayout == null) {
                break missingId;
            }
            id = 2131230820;
            ImageView firstReasonCheck = ViewBindings.findChildViewById(view, id);
            if (firstReasonCheck == null) {
                break missingId;
            }
            id = 2131230854;
            ImageView closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = 2131230916;
            TextView firstActionText = ViewBindings.findChildViewById(view, id);
            if (firstActionText == null) {
                break missingId;
            }
            id = 2131230981;
            EditText firstInput = ViewBindings.findChildViewById(view, id);
            if (firstInput == null) {
                break missingId;
            }
            id = 2131230982;
            TextView firstInputLabel = ViewBindings.findChildViewById(view, id);
            if (firstInputLabel == null) {
                break missingId;
            }
            id = 2131231375;
            LinearLayout secondReasonLayout = ViewBindings.findChildViewById(view, id);
            if (secondReasonLayout == null) {
                break missingId;
            }
            id = 2131231376;
            ImageView secondReasonCheck = ViewBindings.findChildViewById(view, id);
            if (secondReasonCheck == null) {
                break missingId;
            }
            id = 2131231393;
            EditText secondInput = ViewBindings.findChildViewById(view, id);
            if (secondInput == null) {
                break missingId;
            }
            id = 2131231394;
            TextView secondInputLabel = ViewBindings.findChildViewById(view, id);
            if (secondInputLabel == null) {
                break missingId;
            }
            id = 2131231430;
            LinearLayout thirdReasonLayout = ViewBindings.findChildViewById(view, id);
            if (thirdReasonLayout == null) {
                break missingId;
            }
            id = 2131231431;
            ImageView thirdReasonCheck = ViewBindings.findChildViewById(view, id);
            if (thirdReasonCheck == null) {
                break missingId;
            }
            id = 2131231578;
            TextView secondActionText = ViewBindings.findChildViewById(view, id);
            if (secondActionText == null) {
                break missingId;
            }
            id = 2131231769;
            LinearLayout fourthReasonLayout = ViewBindings.findChildViewById(view, id);
            if (fourthReasonLayout == null) {
                break missingId;
            }
            id = 2131231770;
            ImageView fourthReasonCheck = ViewBindings.findChildViewById(view, id);
            if (fourthReasonCheck == null) {
                break missingId;
            }
            id = 2131231771;
            LinearLayout fifthReasonLayout = ViewBindings.findChildViewById(view, id);
            if (fifthReasonLayout == null) {
                break missingId;
            }
            id = 2131231772;
            ImageView fifthReasonCheck = ViewBindings.findChildViewById(view, id);
            if (fifthReasonCheck == null) {
                break missingId;
            }
            // The inflated root must itself be a LinearLayout; any other root type fails this cast
            // with a ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            binding = new DialogReportBinding(rootLayout, firstReasonLayout, firstReasonCheck, closeButton,
                    firstActionText, firstInput, firstInputLabel, secondReasonLayout, secondReasonCheck,
                    secondInput, secondInputLabel, thirdReasonLayout, thirdReasonCheck, secondActionText,
                    fourthReasonLayout, fourthReasonCheck, fifthReasonLayout, fifthReasonCheck);
            return rootLayout;
        }
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listener codes don't follow the binding's field order. The close button is 0, the reason
        // rows are 1 to 5 in the order third, fifth, first, fourth, second, and the two action
        // texts are 6 and 7.
        binding.closeButton.setOnClickListener(new ReportClickListener(this, 0));
        binding.thirdReasonLayout.setOnClickListener(new ReportClickListener(this, 1));
        binding.fifthReasonLayout.setOnClickListener(new ReportClickListener(this, 2));
        binding.firstReasonLayout.setOnClickListener(new ReportClickListener(this, 3));
        binding.fourthReasonLayout.setOnClickListener(new ReportClickListener(this, 4));
        binding.secondReasonLayout.setOnClickListener(new ReportClickListener(this, 5));
        binding.firstActionText.setOnClickListener(new ReportClickListener(this, 6));
        binding.secondActionText.setOnClickListener(new ReportClickListener(this, 7));

        // The watcher codes are likewise swapped relative to the names: secondInput gets 0 and
        // firstInput gets 1.
        binding.secondInput.addTextChangedListener(new ReportTextWatcher(this, 0));
        binding.firstInput.addTextChangedListener(new ReportTextWatcher(this, 1));
    }

    /**
     * Resets all five reason checkmarks to grey, then paints the passed view red. If the argument
     * is one of the five, exactly one shows red afterwards. Any other ImageView is painted red
     * while all five reasons go grey.
     */
    public final void updateSelection(ImageView view) {
        binding.thirdReasonCheck.setBackgroundResource(R.drawable.shape_circle_gray);
        binding.fifthReasonCheck.setBackgroundResource(R.drawable.shape_circle_gray);
        binding.firstReasonCheck.setBackgroundResource(R.drawable.shape_circle_gray);
        binding.fourthReasonCheck.setBackgroundResource(R.drawable.shape_circle_gray);
        binding.secondReasonCheck.setBackgroundResource(R.drawable.shape_circle_gray);

        view.setBackgroundResource(R.drawable.shape_circle_red);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate because DialogFragment reads the style when it builds its
        // dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, 2131820847);
    }
}
