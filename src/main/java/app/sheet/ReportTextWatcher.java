/*
 * Shows the live character count of a report dialog's text fields in their counter views.
 */
package app.sheet;

import android.text.Editable;
import android.text.TextWatcher;

import com.velritec.aipainter.databinding.DialogReportBinding;
import com.priratra.aipainter.ui.dialog.ReportDialog;

public final class ReportTextWatcher implements TextWatcher {
    public final int type;
    public final ReportDialog dialog;

    public ReportTextWatcher(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // type 0 tracks the detail field against 300, and any other type tracks the reason field
        // against 30; for example, 12 characters in the detail field show "12/300". A null
        // Editable counts as 0, and the count is only displayed, not enforced.
        switch (this.type) {
            case 0:
                int detailLength = s != null ? s.length() : 0;
                DialogReportBinding detailBinding = this.dialog.binding;
                detailBinding.detailCounter.setText(detailLength + "/300");
                break;
            default:
                int length = s != null ? s.length() : 0;
                DialogReportBinding binding = this.dialog.binding;
                binding.reasonCounter.setText(length + "/30");
                break;
        }
    }

    /**
     * Left empty because only the final text matters.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
