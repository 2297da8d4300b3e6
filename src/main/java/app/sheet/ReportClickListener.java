package app.sheet;

import android.view.View;
import android.widget.ImageView;

import com.velritec.aipainter.databinding.DialogReportBinding;
import com.priratra.aipainter.ui.dialog.ReportDialog;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.core.AppHolder;
import app.ui.listeners.ResultCallback;
import toast.Toaster;

/**
 * One listener class serves every report-dialog control, and type picks the action. Types 0 and 6
 * close the dialog, 1 to 5 pick a reason, and any other value submits.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    public final ReportDialog dialog;

    public ReportClickListener(ReportDialog reportDialog, int i) {
        this.type = i;
        this.dialog = reportDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ReportDialog reportDialog = this.dialog;
                int i = ReportDialog.DEFAULT_INDEX;
                BaseFragmentDialog.dismissSafely(reportDialog);
                break;
            case 1:
                DialogReportBinding binding = this.dialog.binding;
                ImageView pronSel = binding.pronSel;
                this.dialog.highlightOption(pronSel);
                // The reason literal set here goes unchanged into the submitted text.
                this.dialog.reason = "色情";
                break;
            case 2:
                DialogReportBinding binding2 = this.dialog.binding;
                ImageView violentSel = binding2.violentSel;
                this.dialog.highlightOption(violentSel);
                this.dialog.reason = "血腥暴力";
                break;
            case 3:
                DialogReportBinding binding3 = this.dialog.binding;
                ImageView adverseSel = binding3.adverseSel;
                this.dialog.highlightOption(adverseSel);
                this.dialog.reason = "有害的";
                break;
            case 4:
                DialogReportBinding binding4 = this.dialog.binding;
                ImageView violateSel = binding4.violateSel;
                this.dialog.highlightOption(violateSel);
                this.dialog.reason = "侵权";
                break;
            case 5:
                DialogReportBinding binding5 = this.dialog.binding;
                ImageView otherSel = binding5.otherSel;
                this.dialog.highlightOption(otherSel);
                this.dialog.reason = "其他";
                break;
            case 6:
                ReportDialog reportDialog2 = this.dialog;
                int i2 = ReportDialog.DEFAULT_INDEX;
                BaseFragmentDialog.dismissSafely(reportDialog2);
                break;
            default:
                // The checks run in order: a reason must be chosen, then the detail text must be
                // non-empty. The contact text is sent even when it is empty.
                if (this.dialog.reason.length() == 0) {
                    Toaster.show(0, "请选择问题");
                } else {
                    DialogReportBinding binding6 = this.dialog.binding;
                    CharSequence text = binding6.detailText.getText();
                    if (text.length() == 0) {
                        Toaster.show(0, "详细说明不能为空");
                    } else {
                        String str = this.dialog.reason;
                        DialogReportBinding binding7 = this.dialog.binding;
                        // Example: reason R and detail "x" give "type:R content:x".
                        String string = "type:" + str + " content:" + ((Object) binding7.detailText.getText());
                        DialogReportBinding binding8 = this.dialog.binding;
                        String string2 = binding8.contactText.getText().toString();
                        AppHolder.getInstance();
                        AppHolder.submitReport(string, string2, new ResultCallback(this.dialog, 5));
                    }
                }
                break;
        }
    }
}
