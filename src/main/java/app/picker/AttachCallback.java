package app.picker;

import java.util.List;

import model.AttachItem;

/** Receives the attachments a picker or the camera produced. */
public interface AttachCallback {
    void onAttached(List<AttachItem> list);
}
