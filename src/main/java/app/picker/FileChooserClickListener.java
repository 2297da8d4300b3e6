/*
 * Click handler for the file chooser's options, chosen by action. Actions 0 and 1 only record an
 * analytics event. Action 2 opens the WeChat/QQ import dialog on the chooser's activity. Any other
 * value does nothing.
 */
package app.picker;

import android.view.View;

import com.priratra.globallibs.ui.dialog.ImportWechatQQDialog;
import com.priratra.globallibs.ui.dialog.filepicker.FileChooser;

import analytics.Analytics;

public final class FileChooserClickListener implements View.OnClickListener {
    public void onClick(View view) {
        switch(this.action){

            case 0:
                Analytics.logEvent("打开-文件列表");
                return;

            case 1:
                Analytics.logEvent("打开-系统选取");
                return;

            case 2:
                new ImportWechatQQDialog(
                ).showDialog(this.chooser.requireActivity());
                return;

            default:
                return;
        }
    }

    public final FileChooser chooser;
    public final int action;
    /**
     * action must be 0, 1 or 2 for a click to have any effect.
     */
    public FileChooserClickListener(FileChooser chooser, int action) {
        this.action = action;
        this.chooser = chooser;
    }
}
