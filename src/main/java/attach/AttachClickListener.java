package attach;

import android.view.View;

import com.priratra.globallibs.ui.adapter.AttachItemAdapter;

/** A tap in the attachment list: mode 0 the "add" cell (asks the listener to pick files), mode 1 a remove button. */
public final class AttachClickListener implements View.OnClickListener {
    public final AttachItemAdapter adapter;
    public final int position;
    public final int mode;

    public AttachClickListener(AttachItemAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            adapter.listener.openAttachmentPicker();
        } else if (position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
        }
    }
}
