/*
 * Builds a report form dialog with five selectable reason options, each paired with a check image.
 * It also has two text fields with count labels and close, cancel and submit buttons. onCreateView
 * inflates the layout and puts all seventeen child views into binding, or throws naming the first
 * missing one. onViewCreated then attaches click listeners and text watchers, each given this
 * dialog and an index. highlightOption resets the five check images and marks the one passed in,
 * and onDestroyView clears binding, so every method that reads binding must run between those two
 * lifecycle callbacks.
 */
package com.priratra.aipainter.ui.dialog;

import android.content.res.Resources;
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
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.DialogReportBinding;
import com.priratra.globallibs.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

import app.sheet.ReportClickListener;
import app.sheet.ReportTextWatcher;

public final class ReportDialog extends BaseFragmentDialog {
    public DialogReportBinding binding;
    // 当前选中的举报类别
    public String reason = "";

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the standard dialog frame, unlike the no-title style used by the
        // other dialogs, and combines it with a theme resource.
        setStyle(DialogFragment.STYLE_NORMAL, 2131820847);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching; the root must be a LinearLayout for
        // the cast when the binding is built.
        View view = inflater.inflate(2131427419, container, false);
        // id is updated before every lookup, so after the nested chain it names the first view not
        // found. The lookups run in the same order as the binding constructor's arguments.
        int id = 2131230819;
        LinearLayout firstOption = ViewBindings.findChildViewById(view, 2131230819);
        if (firstOption != null) {
            id = 2131230820;
            ImageView firstOptionCheck = ViewBindings.findChildViewById(view, 2131230820);
            if (firstOptionCheck != null) {
                id = 2131230854;
                ImageView closeButton = ViewBindings.findChildViewById(view, 2131230854);
                if (closeButton != null) {
                    id = 2131230916;
                    TextView cancelButton = ViewBindings.findChildViewById(view, 2131230916);
                    if (cancelButton != null) {
                        id = 2131230981;
                        EditText contact = ViewBindings.findChildViewById(view, 2131230981);
                        if (contact != null) {
                            id = 2131230982;
                            TextView contactCount = ViewBindings.findChildViewById(view, 2131230982);
                            if (contactCount != null) {
                                id = 2131231375;
                                LinearLayout secondOption = ViewBindings.findChildViewById(view, 2131231375);
                                if (secondOption != null) {
                                    id = 2131231376;
                                    ImageView secondOptionCheck = ViewBindings.findChildViewById(view, 2131231376);
                                    if (secondOptionCheck != null) {
                                        id = 2131231393;
                                        EditText particulars = ViewBindings.findChildViewById(view, 2131231393);
                                        if (particulars != null) {
                                            id = 2131231394;
                                            TextView particularsCount = ViewBindings.findChildViewById(view, 2131231394);
                                            if (particularsCount != null) {
                                                id = 2131231430;
                                                LinearLayout thirdOption = ViewBindings.findChildViewById(view, 2131231430);
                                                if (thirdOption != null) {
                                                    id = 2131231431;
                                                    ImageView thirdOptionCheck = ViewBindings.findChildViewById(view, 2131231431);
                                                    if (thirdOptionCheck != null) {
                                                        id = 2131231578;
                                                        TextView submitButton = ViewBindings.findChildViewById(view, 2131231578);
                                                        if (submitButton != null) {
                                                            id = 2131231769;
                                                            LinearLayout fourthOption = ViewBindings.findChildViewById(view, 2131231769);
                                                            if (fourthOption != null) {
                                                                id = 2131231770;
                                                                ImageView fourthOptionCheck = ViewBindings.findChildViewById(view, 2131231770);
                                                                if (fourthOptionCheck != null) {
                                                                    id = 2131231771;
                                                                    LinearLayout fifthOption = ViewBindings.findChildViewById(view, 2131231771);
                                                                    if (fifthOption != null) {
                                                                        id = 2131231772;
                                                                        ImageView fifthOptionCheck = ViewBindings.findChildViewById(view, 2131231772);
                                                                        if (fifthOptionCheck != null) {
                                                                            // All seventeen views are kept, so later code can
                                                                            // reach every option row, check image, field and
                                                                            // counter through binding.
                                                                            binding = new DialogReportBinding((LinearLayout)view, firstOption, firstOptionCheck, closeButton, cancelButton, contact, contactCount, secondOption, secondOptionCheck, particulars, particularsCount, thirdOption, thirdOptionCheck, submitButton, fourthOption, fourthOptionCheck, fifthOption, fifthOptionCheck);
                                                                            return binding.rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is re-read and null-checked before each use; checkNotNull throws if onCreateView
        // never assigned it or onDestroyView has already cleared it.
        DialogReportBinding reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        // The eight click listeners get indices 0 to 7 in this order: close, third option, fifth
        // option, first option, fourth option, second option, cancel, submit. The option rows, not
        // their check images, receive the clicks.
        reportBinding.closeButton.setOnClickListener(new ReportClickListener(this, 0));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.thirdOption.setOnClickListener(new ReportClickListener(this, 1));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.fifthOption.setOnClickListener(new ReportClickListener(this, 2));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.firstOption.setOnClickListener(new ReportClickListener(this, 3));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.fourthOption.setOnClickListener(new ReportClickListener(this, 4));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.secondOption.setOnClickListener(new ReportClickListener(this, 5));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.cancelButton.setOnClickListener(new ReportClickListener(this, 6));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.submitButton.setOnClickListener(new ReportClickListener(this, 7));
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        // The two text fields get their own watcher type, with index 0 for particulars and 1 for
        // contact. checkNotNullExpressionValue throws with the given name if the field reference
        // is null.
        TextView particularsView = reportBinding.particulars;
        Intrinsics.checkNotNullExpressionValue(particularsView, "particulars");
        particularsView.addTextChangedListener(new ReportTextWatcher(this, 0));

        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        TextView contactView = reportBinding.contact;
        Intrinsics.checkNotNullExpressionValue(contactView, "contact");
        contactView.addTextChangedListener(new ReportTextWatcher(this, 1));
    }

    /**
     * 将所有选项标记重置为默认背景，再为传入的 ImageView 设置选中背景
     */
    public final void highlightOption(@NonNull ImageView option) {
        // Five resets, then one set: every check image first gets the default background and then
        // the passed view gets the selected one. When the argument is one of the five checks,
        // exactly one of them ends up highlighted. Example: passing secondOptionCheck leaves only
        // that image with the selected background. Throws if called after onDestroyView has
        // cleared binding.
        DialogReportBinding reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.thirdOptionCheck.setBackgroundResource(2131165907);
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.fifthOptionCheck.setBackgroundResource(2131165907);
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.firstOptionCheck.setBackgroundResource(2131165907);
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.fourthOptionCheck.setBackgroundResource(2131165907);
        reportBinding = binding;
        Intrinsics.checkNotNull(reportBinding);
        reportBinding.secondOptionCheck.setBackgroundResource(2131165907);
        option.setBackgroundResource(2131165716);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the fragment's view is destroyed, so binding no longer
        // holds old views. Any later method that reads binding then fails its null check.
        binding = null;
    }

}
