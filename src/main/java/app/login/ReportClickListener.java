/*
 * Drives a ReportDialog. Types 1 to 5 pick a report category, types 0 and 6 close the dialog, and
 * any other type submits. Picking a category highlights its option through updateSelection and
 * stores its text in reportText, which submit later checks. Submission joins the category and the
 * content field into one string and sends it, with the contact field, to AppHolder.submitReport. A
 * ResultDispatcher holding the dialog and the button receives the reply.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.business.ResultDispatcher;
import com.priratra.globallibs.ui.dialog.ReportDialog;

import app.core.AppHolder;
import toast.Toaster;

public final class ReportClickListener implements View.OnClickListener {

    private final ReportDialog dialog;
    private final int type;

    public ReportClickListener(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                break;
            case 1:
                dialog.updateSelection(dialog.binding.optionPorn);
                dialog.reportText = "色情";
                break;
            case 2:
                dialog.updateSelection(dialog.binding.optionViolence);
                dialog.reportText = "血腥暴力";
                break;
            case 3:
                dialog.updateSelection(dialog.binding.optionHarmful);
                dialog.reportText = "有害的";
                break;
            case 4:
                dialog.updateSelection(dialog.binding.optionInfringement);
                dialog.reportText = "侵权";
                break;
            case 5:
                dialog.updateSelection(dialog.binding.optionOther);
                dialog.reportText = "其他";
                break;
            case 6:
                dialog.getClass();
                BaseFragmentDialog.dismissSafely(dialog);
                break;
            default:
                dialog.getClass();
                // The button is disabled while submitting to block repeated taps. Each validation
                // failure re-enables it. On the submit path the view goes to ResultDispatcher, and
                // nothing here re-enables it.
                view.setClickable(false);
                // reportText must be non-null here. An empty value means no category was picked.
                if (dialog.reportText.isEmpty()) {
                    Toaster.show(0, "请选择问题");
                    view.setClickable(true);
                } else if (dialog.binding.contentInput.getText().toString().isEmpty()) {
                    Toaster.show(0, "详细说明不能为空");
                    view.setClickable(true);
                } else {
                    // For example, category 侵权 with content abc gives "type:侵权 content:abc".
                    String textAndContent = "type:" + dialog.reportText + " content:" + dialog.binding.contentInput.getText().toString();
                    // Contact is not validated, so an empty contact is sent as an empty string.
                    String contact = dialog.binding.contactInput.getText().toString();
                    AppHolder appHolder = AppHolder.getInstance();
                    ResultDispatcher resultDispatcher = new ResultDispatcher(5, dialog, view);
                    appHolder.getClass();
                    AppHolder.submitReport(textAndContent, contact, resultDispatcher);
                }
                break;
        }
    }
}
