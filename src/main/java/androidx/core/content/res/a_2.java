package androidx.core.content.res;

import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;

/**
 * The app's own UI task (its name and package come from the obfuscation). Kind 1 removes the work
 * at position code from the works list once the server deleted it.
 */
public final class a_2 implements Runnable {
    public final int code;
    public final int kind;
    public final Object target;

    public a_2(int code, int kind, WorksAdapter adapter) {
        this.code = code;
        this.kind = kind;
        this.target = adapter;
    }

    /** The usage-guide row of the customer-service screen (hidden: App sets showSupportButton false). */
    public a_2(CustomerServiceActivity activity) {
        this.code = 0;
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            WorksAdapter.deleteAt((WorksAdapter) target, code);
        }
        // Kind 0: what the usage guide shows is nowhere in the code (no page, text or address).
    }
}
