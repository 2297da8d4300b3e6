/*
 * Confirm-dialog callback that asks the server to remove one job. onConfirm sends the job's id to
 * the RmJob endpoint and hands the reply to a kind 0 ReportCallback that carries this row's
 * position and adapter. Cancelling does nothing.
 */
package app.listeners;

import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.globallibs.business.ServiceClient;

import app.bean.PreviewDataBean;
import callbacks.ActionCallback;
import com.priratra.globallibs.business.AppSession;

public final class RemoveJobTask implements ActionCallback {
    public final int position; public final WorksAdapter adapter;

    public final PreviewDataBean job;

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        AppSession session = AppSession.getInstance();

        // The numeric job id is sent as its decimal string under the key jobid.
        String jobTaskId = String.valueOf(job.jobId);
        ReportCallback callback = new ReportCallback(position,
                0, adapter);
        ServiceClient.getInstance().http.request(
                callback,
                "/jobtask/RmJob",
                com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("jobid", jobTaskId)
        );
    }

    public RemoveJobTask(int position, WorksAdapter adapter, PreviewDataBean job){
        this.job = job;
        this.adapter = adapter;
        this.position = position;
    }

}
