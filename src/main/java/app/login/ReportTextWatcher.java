/*
 * Keeps the character counters of a ReportDialog in step with its two inputs. Type 0 writes the
 * content length over 300 into contentCount, and any other type writes the contact length over 30
 * into contactCount.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.priratra.globallibs.ui.dialog.ReportDialog;

public final class ReportTextWatcher implements TextWatcher {

    private final ReportDialog dialog;
    private final int type;

    public ReportTextWatcher(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            case 0:
                // The counter only reports the length and does not limit input. For example, 12
                // characters show "12/300".
                dialog.binding.contentCount.setText(s.length() + "/300");
                break;
            default:
                dialog.binding.contactCount.setText(s.length() + "/30");
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
