/*
 * Handles clicks in SelectLanguageDialog. Types 1 to 9 and the default branch each store a
 * language code in selectedLanguage and redraw the checkmarks with updateCheckmarks. Type 0
 * confirms: it shows Loading over the dialog's activity and schedules a UiTask built from the
 * dialog and 19.
 */
package app.login;

import android.view.View;

import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.SelectLanguageDialog;

import utils.AppUtils;

// 选择语言
public final class LanguageClickListener implements View.OnClickListener {

    /**
     * The dialog owns the selection state. This listener only writes selectedLanguage and asks the
     * dialog to redraw.
     */
    private final SelectLanguageDialog dialog;
    private final int type;

    public LanguageClickListener(SelectLanguageDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Type 0 confirms the choice. It shows Loading, then runs UiTask after 400 ms.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // getActivity() returns null once the dialog is detached, and that value is passed
                // on as is.
                Loading.show(dialog.getActivity());
                AppUtils.postDelayed(400, new androidx.activity.UiTask(dialog, 19));
                break;
            case 1:
                // Selecting a language leaves the dialog open, and each selection overwrites the
                // last. For example, type 4 followed by type 2 leaves "zh".
                dialog.selectedLanguage = "pl";
                dialog.updateCheckmarks();
                break;
            case 2:
                dialog.selectedLanguage = "zh";
                dialog.updateCheckmarks();
                break;
            case 3:
                dialog.selectedLanguage = "en";
                dialog.updateCheckmarks();
                break;
            case 4:
                dialog.selectedLanguage = "fr";
                dialog.updateCheckmarks();
                break;
            case 5:
                dialog.selectedLanguage = "ru";
                dialog.updateCheckmarks();
                break;
            case 6:
                dialog.selectedLanguage = "ja";
                dialog.updateCheckmarks();
                break;
            case 7:
                dialog.selectedLanguage = "de";
                dialog.updateCheckmarks();
                break;
            case 8:
                dialog.selectedLanguage = "es";
                dialog.updateCheckmarks();
                break;
            case 9:
                dialog.selectedLanguage = "it";
                dialog.updateCheckmarks();
                break;
            // Any type not listed, including negative values, selects "pt".
            default:
                dialog.selectedLanguage = "pt";
                dialog.updateCheckmarks();
                break;
        }
    }
}
