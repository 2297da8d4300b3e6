package app.picker;

import android.widget.CompoundButton;

import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapterBase;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAudioAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerImageAdapter;

import model.AttachItem;

/**
 * Checked-state listener shared by three adapter types. The action value decides which concrete
 * adapter the base reference is cast to.
 */
public final class FilePickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AttachItem item;
    public final FilePickerAdapterBase adapter;

    public final int action;

    public void onCheckedChanged(CompoundButton compatDelegate, boolean checked) {
        switch (this.action) {
            case 0:
                // Action 0 requires a FilePickerAdapter, or this cast throws ClassCastException.
                FilePickerAdapter fpa1 = (FilePickerAdapter) this.adapter;
                if (checked) {
                    fpa1.getClass();
                    throw null;
                }
                fpa1.getClass();
                throw null;

            case 1:
                // Action 1 requires the audio adapter.
                FilePickerAudioAdapter par2 = (FilePickerAudioAdapter) this.adapter;
                if (checked) {
                    par2.getClass();
                    throw null;
                }
                par2.getClass();
                throw null;
        }
        // Any action other than 0 or 1 is handled as the image adapter case.
        FilePickerImageAdapter pia3 = (FilePickerImageAdapter) this.adapter;
        if (checked) {
            pia3.getClass();
            throw null;
        }
        pia3.getClass();
        throw null;
    }

    public FilePickerCheckListener(FilePickerAdapterBase adapterBase, AttachItem listener, int branch) {
        this.adapter = adapterBase;
        this.item = listener;
        this.action = branch;
    }
}
