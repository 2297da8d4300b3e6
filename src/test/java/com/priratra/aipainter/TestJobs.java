package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.fragment.IndexFragment;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Painting jobs as a user submits them: the create tab's typed prompt and submit, the wait screen, the preview. */
public final class TestJobs {
    private TestJobs() {
    }

    static IndexFragment createTab(MainActivity main) {
        if (!(StartTest.shownTab(main) instanceof IndexFragment)) {
            main.getBinding().layoutHome.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (IndexFragment) StartTest.shownTab(main);
    }

    /** The screen the activity started last, of the class expected, built and shown. */
    static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) throws InterruptedException {
        StartTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * Types the prompt in the create tab and submits it through the tab's own submit path
     * (submitRequest → JobSubmitter → SubmitJob; the quota and ad checks before it belong to the
     * create tab); returns the wait screen the app starts.
     */
    static ActivityController<WaitActivity> submit(MainActivity main, String prompt) throws InterruptedException {
        IndexFragment index = createTab(main);
        index.getBinding().promptEditText.setText(prompt);
        shadowOf(main).clearNextStartedActivities();
        index.submitRequest();
        return opened(main, WaitActivity.class);
    }

    /** Submits a prompt and waits it out as a non-member (the result, then the 30 s wait); returns the preview opened. */
    static PreviewActivity preview(MainActivity main, String prompt) throws InterruptedException {
        ActivityController<WaitActivity> wait = submit(main, prompt);
        StartTest.waitFor(() -> wait.get().dataHolder != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        PreviewActivity preview = opened(wait.get(), PreviewActivity.class).get();
        wait.pause().stop().destroy();
        return preview;
    }
}
