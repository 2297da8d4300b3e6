package app.login;

import android.view.View;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.DialogOptions;

public final class OptionsClickListener implements View.OnClickListener {

    private final DialogOptions options;
    private final int type;

    public OptionsClickListener(DialogOptions dialog, int type) {
        this.type = type;
        this.options = dialog;
    }

    /**
     * Type only chooses between four branches that are all the same. Each dismisses without
     * reporting which option was tapped.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultValue = DialogOptions.DEFAULT_VALUE;
                // getClass() throws NullPointerException if options is null.
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            case 1:
                int defaultValue2 = DialogOptions.DEFAULT_VALUE;
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            case 2:
                int defaultValue3 = DialogOptions.DEFAULT_VALUE;
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
            default:
                int defaultValue4 = DialogOptions.DEFAULT_VALUE;
                options.getClass();
                BaseFragmentDialog.dismissSafely(options);
                break;
        }
    }
}
