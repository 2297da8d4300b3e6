package app.picker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapter;

import model.AttachItem;

/**
 * Click listener for a file picker row. Every action toggles the row's checkbox and then passes
 * the item to the adapter.
 */
public final class FilePickerClickListener implements View.OnClickListener {
    public final FilePickerAdapter adapter;
    public final CheckBox checkBox;
    public final AttachItem item;

    public final int action;

    public void onClick(View _unused) {
        switch (this.action) {
            case 0:
                FilePickerAdapter adapter = this.adapter;
                this.checkBox.toggle();
                adapter.addFile(
                        this.item
                );
                return;

            case 1:
                FilePickerAdapter adapter1 = this.adapter;
                this.checkBox.toggle();
                adapter1.addFile(this.item);
                return;
        }
        // Any action other than 0 or 1 runs these same toggle-then-add steps.
        FilePickerAdapter adapter2 = this.adapter;
        this.checkBox.toggle();
        adapter2.addFile(this.item);
    }

    public FilePickerClickListener(FilePickerAdapter _f, CheckBox checkBox, AttachItem listener, int action) {
        this.adapter = _f;
        this.checkBox = checkBox;
        this.item = listener;
        this.action = action;
    }
}
