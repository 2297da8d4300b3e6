/*
 * Click handler for an audio row in the file picker. Every click toggles the row's checkbox and
 * then passes the row's item to the adapter's addFile. The action value is stored, but cases 0, 1
 * and any other value run the same two steps.
 */
package app.picker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAudioAdapter;

import model.AttachItem;

public final class AudioPickerClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final FilePickerAudioAdapter adapter;
    public final AttachItem item;

    public final int action;

    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // The toggle runs before addFile, so the box already shows its new state when the
                // adapter handles the item.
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

    public AudioPickerClickListener(FilePickerAudioAdapter adapter, CheckBox checkBox, AttachItem item, int action) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.item = item;
        this.action = action;
    }
}
