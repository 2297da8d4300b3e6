package app.picker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAudioAdapter;

import model.AttachItem;

/**
 * Click listener for an audio picker row. Every action toggles the row's checkbox and then passes
 * the item to the audio adapter.
 */
public final class AudioPickerClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final FilePickerAudioAdapter adapter;
    public final AttachItem item;

    public final int action;

    public void onClick(View _unused) {
        switch (this.action) {
            case 0:
                FilePickerAudioAdapter adapter = this.adapter;
                this.checkBox.toggle();
                adapter.addFile(
                        this.item
                );
                return;

            case 1:
                FilePickerAudioAdapter adapter1 = this.adapter;
                this.checkBox.toggle();
                adapter1.addFile(this.item);
                return;
        }
        // Any action other than 0 or 1 runs these same toggle-then-add steps.
        FilePickerAudioAdapter adapter2 = this.adapter;
        this.checkBox.toggle();
        adapter2.addFile(this.item);
    }

    public AudioPickerClickListener(FilePickerAudioAdapter _f, CheckBox checkBox, AttachItem listener, int action) {
        this.adapter = _f;
        this.checkBox = checkBox;
        this.item = listener;
        this.action = action;
    }
}
