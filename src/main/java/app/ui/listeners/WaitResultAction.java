/*
 * Handles a finished JobEntity: it downloads the text at the first task's resultUrl, passing 10L,
 * and sends the outcome to TaskResultCallback kind 1. That callback receives the job, the stored
 * index and the activity. An empty tasks list makes get(0) throw IndexOutOfBoundsException before
 * any download starts.
 */
package app.ui.listeners;

import com.priratra.aipainter.ui.activities.WaitActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.net.model.JobEntity;
import kotlin.jvm.internal.Intrinsics;
import tasks.TextDownloader;

public final class WaitResultAction implements Function1 {
    public final WaitActivity activity;
    public final int index;

    public WaitResultAction(WaitActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object job) {
        JobEntity jobEntity = (JobEntity) job;
        Intrinsics.checkNotNullParameter(jobEntity, "it");
        TextDownloader.download(
                jobEntity.tasks.get(0).resultUrl,
                10L, new TaskResultCallback(jobEntity, this.index, this.activity, 1));
        return Unit.INSTANCE;
    }
}
