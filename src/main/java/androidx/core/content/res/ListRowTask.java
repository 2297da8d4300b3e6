package androidx.core.content.res;

import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;

/**
 * The app's own UI task on a list row. Kind 1 removes the work at position from the works list once
 * the server deleted it.
 */
public final class ListRowTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public ListRowTask(int position, int kind, WorksAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.target = adapter;
    }

    /** The usage-guide row of the customer-service screen (hidden: App sets showSupportButton false). */
    public ListRowTask(CustomerServiceActivity activity) {
        this.position = 0;
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            WorksAdapter.deleteAt((WorksAdapter) target, position);
        }
        // Kind 0: what the usage guide shows is nowhere in the code (no page, text or address).
    }
}
