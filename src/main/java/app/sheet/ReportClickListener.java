/*
 * Handles each clickable view of a report dialog, with type choosing the view's role: closing the
 * dialog, picking one of five reasons, or submitting. Picking a reason highlights its marker image
 * and stores a label in the dialog's reason field. Submitting checks that a reason and a detail
 * text exist, then sends them with the contact text through AppHolder. The dialog's reason field
 * is the state shared between the choice clicks and the submit click.
 */
package app.sheet;

import android.view.View;
import android.widget.ImageView;

import com.priratra.aipainter.ui.dialog.ReportDialog;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.core.AppHolder;
import app.ui.listeners.ResultCallback;
import toast.Toaster;

public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    public final ReportDialog dialog;

    public ReportClickListener(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Types 0 and 6 both just close the dialog.
                BaseFragmentDialog.dismissSafely(this.dialog);
                break;
            case 1:
                ImageView pronSel = this.dialog.binding.pronSel;
                this.dialog.highlightOption(pronSel);
                this.dialog.reason = "色情";
                break;
            case 2:
                ImageView violentSel = this.dialog.binding.violentSel;
                this.dialog.highlightOption(violentSel);
                this.dialog.reason = "血腥暴力";
                break;
            case 3:
                ImageView adverseSel = this.dialog.binding.adverseSel;
                this.dialog.highlightOption(adverseSel);
                this.dialog.reason = "有害的";
                break;
            case 4:
                ImageView violateSel = this.dialog.binding.violateSel;
                this.dialog.highlightOption(violateSel);
                this.dialog.reason = "侵权";
                break;
            case 5:
                ImageView otherSel = this.dialog.binding.otherSel;
                this.dialog.highlightOption(otherSel);
                this.dialog.reason = "其他";
                break;
            case 6:
                BaseFragmentDialog.dismissSafely(this.dialog);
                break;
            default:
                // Submit needs a reason first. reason must be non-null here, and an empty string
                // means no option has been picked yet.
                if (this.dialog.reason.length() == 0) {
                    Toaster.show(0, "请选择问题");
                } else {
                    CharSequence text = this.dialog.binding.detailText.getText();
                    if (text.length() == 0) {
                        Toaster.show(0, "详细说明不能为空");
                    } else {
                        String reason = this.dialog.reason;
                        // Reason and detail are joined into one string: reason R and detail D give
                        // "type:R content:D". The contact text is sent separately and may be
                        // empty.
                        String content = "type:" + reason + " content:" + this.dialog.binding.detailText.getText();
                        String contact = this.dialog.binding.contactText.getText().toString();
                        AppHolder.getInstance();
                        AppHolder.submitReport(content, contact, new ResultCallback(this.dialog, 5));
                    }
                }
                break;
        }
    }
}
