/*
 * Connects the feedback screen's attachment picker to its attachment list. openAttachmentPicker
 * asks the activity to pick documents and hands it a new callback bound to the same activity. When
 * results arrive, onAttached appends each item to the adapter's list in order and notifies the
 * adapter of each insertion.
 */
package app.listeners;

import com.priratra.globallibs.ui.activities.FeedBackV2Activity;
import com.priratra.globallibs.ui.adapter.AttachItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import attach.AttachListener;
import app.picker.AttachCallback;
import model.AttachItem;

public final class FeedBackV2Callback implements AttachListener, AttachCallback {
    public final FeedBackV2Activity activity;

    public FeedBackV2Callback(FeedBackV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void openAttachmentPicker() {
        FeedBackV2Activity activity = this.activity;
        // A fresh instance is passed instead of this one; both hold the same activity, so the
        // results land in the same adapter.
        activity.pickDocument(new FeedBackV2Callback(activity));
    }

    @Override
    public final void onAttached(List uris) {
        FeedBackV2Activity activity = this.activity;
        // A null or empty result adds nothing and sends no notification.
        if (!Objects.isNull(uris) && !uris.isEmpty()) {
            for (int index = 0; index < uris.size(); index++) {
                AttachItemAdapter attachmentAdapter = activity.attachAdapter;
                AttachItem attachItem = (AttachItem) uris.get(index);
                ArrayList items = attachmentAdapter.items;
                items.add(attachItem);
                // Each item is reported at the new last index; for example, two items added to a
                // list of 3 are announced as inserts at 3 and then 4.
                attachmentAdapter.notifyItemInserted(items.size() - 1);
            }
        }
    }
}
