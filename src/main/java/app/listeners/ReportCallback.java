/*
 * Result handler for HTTP requests that either updates a works list or only logs. With kind 0,
 * payload must be a WorksAdapter: success posts a ListRowTask built from code as the row position,
 * and failure posts a UiTask for the adapter. Any other kind logs code with a report success or
 * failure message. The other constructors fill payload with arrays or raw bytes.
 */
package app.listeners;

import com.priratra.aipainter.adapter.WorksAdapter;

import listener.ResultCallback;
import utils.AppUtils;

public final class ReportCallback implements ResultCallback {
    public Object payload;  public int kind, code;

    /**
     * RemoveJobTask uses this form, passing the row position as code, 0 as kind and the adapter as
     * payload.
     */
    public ReportCallback(int code, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
    }

    // Mode 2 holds 16 objects, mode 3 holds 256 callbacks, any other mode 256 ints
    public ReportCallback(int mode) {
        if (mode != 2) {
            if (mode != 3) {
                this.payload = new int[256];
                return;
            }
            this.payload = new ReportCallback[256];
            this.kind = 0;
            this.code = 0;
            return;
        }
        this.payload = new Object[16];
    }

    public ReportCallback(byte[] payload, int kind, int code){
        this.payload = payload;
        this.kind = kind;
        this.code  = code;
    }

    // code takes the low three bits of flags, with 0 standing for 8
    public ReportCallback(int kind, int flags) {
        this.payload = null;
        this.kind = kind;
        // Example: flags 13 gives 13 & 7 = 5, so code is 5; flags 16 gives 0, so code becomes 8.
        int low = flags & 7;
        this.code = low == 0 ? 8 : low;
    }

    @Override
    public void onSuccess(Object result) {
        switch(this.kind) {
            case 0:
                // A payload that is not a WorksAdapter fails here with ClassCastException.
                final WorksAdapter adapter = (WorksAdapter) this.payload;
                AppUtils.post(
                        new androidx.core.content.res.ListRowTask(
                                this.code, 1, adapter)
                        );
                return;
            default:
                AppUtils.log(null, this.code + ":行为上报成功");
        }
    }

    @Override
    public void onFailure(Object error) {
        if(this.kind == 0){
            final WorksAdapter adapter = (WorksAdapter) this.payload;
            AppUtils.post(
                    new androidx.activity.UiTask(
                            adapter, 5)
                    );
        } else {
            AppUtils.log(null, this.code + ":行为上报失败");
        }
    }
}
