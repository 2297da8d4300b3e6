/*
 * Click handler for a plain file row in the picker. Each click toggles the row's checkbox and
 * passes the row's item to FilePickerAdapter.addFile. The action value is stored, but cases 0, 1
 * and any other value run the same two steps.
 */
package app.picker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapter;

import model.AttachItem;

public final class FilePickerClickListener implements View.OnClickListener {
    public final FilePickerAdapter adapter;
    public final CheckBox checkBox;
    public final AttachItem item;

    public final int action;

    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // The checkbox changes first, so its new state is already visible when addFile
                // runs.
                this.checkBox.toggle();
                this.adapter.addFile(
                        this.item
                );
                return;

            case 1:
                this.checkBox.toggle();
                this.adapter.addFile(this.item);
                return;
        }
        this.checkBox.toggle();
        this.adapter.addFile(this.item);
    }

    public FilePickerClickListener(FilePickerAdapter adapter, CheckBox checkBox, AttachItem item, int action) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.item = item;
        this.action = action;
    }
}
