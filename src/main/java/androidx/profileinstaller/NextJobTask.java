package androidx.profileinstaller;

import com.priratra.aipainter.ui.activities.MyWorksActivity;

import java.util.List;

import app.net.model.JobEntity;
import app.ui.listeners.MyWorksUiRunnable;

/**
 * The app's own UI task (not part of the profile installer): the result of job taskIndex could
 * not be fetched, so the walk over the page goes on with the next job, or ends it
 * as MyWorksLoadRunnable does after the last one.
 */
public final class NextJobTask implements Runnable {
    public final MyWorksActivity activity;
    public final List<JobEntity> list;
    public final int index;

    public NextJobTask(MyWorksActivity activity, List<JobEntity> list, int index) {
        this.activity = activity;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void run() {
        if (activity.taskIndex < list.size() - 1) {
            activity.taskIndex++;
            activity.processTasks(index, list);
        } else {
            new MyWorksUiRunnable(activity, activity.adapter != null ? 1 : 2).run();
        }
    }
}
