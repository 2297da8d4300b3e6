/*
 * Checked-change handler for a file picker row that picks the adapter type from action. Action 0
 * treats the adapter as a FilePickerAdapter, 1 as a FilePickerAudioAdapter, and any other value as
 * a FilePickerImageAdapter. It then branches on the new checked state.
 */
package app.picker;

import android.widget.CompoundButton;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapterBase;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAudioAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerImageAdapter;

import model.AttachItem;

public final class FilePickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AttachItem item;
    public final FilePickerAdapterBase adapter;

    public final int action;

    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.action) {
            case 0:
                // The cast fails with ClassCastException when action does not match the adapter's
                // real subtype, so callers must pass a matching pair.
                FilePickerAdapter fileAdapter = (FilePickerAdapter) this.adapter;
                if (checked) {
                    // getClass on a null adapter throws NullPointerException, so a missing adapter
                    // fails at this point.
                    fileAdapter.getClass();
                    throw null;
                }
                fileAdapter.getClass();
                throw null;

            case 1:
                FilePickerAudioAdapter audioAdapter = (FilePickerAudioAdapter) this.adapter;
                if (checked) {
                    audioAdapter.getClass();
                    throw null;
                }
                audioAdapter.getClass();
                throw null;
        }
        FilePickerImageAdapter imageAdapter = (FilePickerImageAdapter) this.adapter;
        if (checked) {
            imageAdapter.getClass();
            throw null;
        }
        imageAdapter.getClass();
        throw null;
    }

    public FilePickerCheckListener(FilePickerAdapterBase adapter, AttachItem item, int action) {
        this.adapter = adapter;
        this.item = item;
        this.action = action;
    }
}
