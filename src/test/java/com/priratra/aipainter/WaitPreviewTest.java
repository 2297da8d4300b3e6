/*
 * Submits painting jobs from a main screen logged in by phone and follows the wait screen through
 * to the preview. idleFor advances the main looper's clock, so the non-member wait passes at once.
 * The local server's static switches (failNextJob, jobListDown) and its query log let tests force
 * a failed job or a down job list, and count the app's requests. Each test logs in its own phone
 * number. Wait screens are paused, stopped and destroyed once the preview or failure has been
 * checked.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.fragment.IndexFragment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import server.LocalServerRule;

/** Waiting for a submitted painting and what the preview does with it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class WaitPreviewTest {
    /**
     * One server serves the whole class, and its flags and query log are static and shared by
     * every test here.
     */
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    @Test
    public void submittedJobReachesThePreviewWithTheServersImage() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800000101");
        ActivityController<WaitActivity> controller = TestJobs.submit(main, "湖边的小木屋");
        WaitActivity wait = controller.get();
        // dataHolder is filled once the server's result has arrived. The 30 s wait follows it.
        StartTest.waitFor(() -> wait.dataHolder != null);
        // a non-member waits 30 s more, and may not leave before
        wait.onBackPressed();
        // Back is swallowed: the screen neither finishes nor starts anything.
        assertTrue(!wait.isFinishing() && shadowOf(wait).peekNextStartedActivity() == null);
        // Advances the looper's clock by 30 s, which runs the delayed step that opens the preview
        // and finishes the wait screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        PreviewActivity preview = TestJobs.opened(wait, PreviewActivity.class).get();
        assertTrue(wait.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("湖边的小木屋", preview.getBinding().dscText.getText().toString());
        // The picture URL is built from the job id the wait screen was started with. With queryid
        // 7 it is FILES + "img/job7.png"; a missing extra gives 0.
        assertEquals(LocalServer.FILES + "img/job" + wait.getIntent().getIntExtra("queryid", 0) + ".png", preview.previewData.pic);
        // The image loads asynchronously, and the drawable becomes a BitmapDrawable only once the
        // image is decoded and set.
        StartTest.waitFor(() -> preview.getBinding().previewLayout.imageView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void watchingTheAdSkipsTheWait() throws Exception {
        ActivityController<WaitActivity> wait = TestJobs.submit(TestLogin.loggedIn("13800000106"), "海上的日出");
        StartTest.waitFor(() -> wait.get().dataHolder != null);
        // vipButton skips the 30 s wait: the preview opens without any idleFor.
        wait.get().getBinding().vipButton.performClick();
        PreviewActivity preview = TestJobs.opened(wait.get(), PreviewActivity.class).get();
        assertEquals("海上的日出", preview.getBinding().dscText.getText().toString());
        wait.pause().stop().destroy();
    }

    @Test
    public void vipEntriesOpenTheVipCentre() throws Exception {
        ActivityController<WaitActivity> wait = TestJobs.submit(TestLogin.loggedIn("13800000107"), "林间小路");
        // extraActionText opens the VIP centre while the job is still running. The job then goes
        // on to the preview as usual.
        wait.get().getBinding().extraActionText.performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(wait.get()).getNextStartedActivity().getComponent().getClassName());
        StartTest.waitFor(() -> wait.get().dataHolder != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        PreviewActivity preview = TestJobs.opened(wait.get(), PreviewActivity.class).get();
        wait.pause().stop().destroy();
        preview.getBinding().previewLoginBtn.performClick();
        // The start from previewLoginBtn is waited for rather than read at once.
        StartTest.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(VipCenterActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedJobToastsAndFinishes() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800000102");
        // A static switch on the shared server: the next job it gets reports failure.
        LocalServer.failNextJob = true;
        ActivityController<WaitActivity> wait = TestJobs.submit(main, "违规的描述");
        // On failure the wait screen shows a toast and finishes by itself, and no result is
        // stored.
        StartTest.waitFor(wait.get()::isFinishing);
        assertEquals("网络异常或者包含敏感词，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(wait.get().dataHolder);
        wait.pause().stop().destroy();
    }

    @Test
    public void requestErrorsRetryTenTimesThenShowTheLoginButton() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800000103");
        LocalServer.jobListDown = true;
        // Taken first so that queries from earlier tests in the class are not counted.
        int before = LocalServer.jobListQueries.size();
        try {
            ActivityController<WaitActivity> wait = TestJobs.submit(main, "山间的云海");
            // After six queries the retries are still running and the progress bar still shows.
            StartTest.waitFor(() -> LocalServer.jobListQueries.size() >= before + 6);
            assertEquals(View.VISIBLE, wait.get().getBinding().progressBar.getVisibility());
            // Once the retries are used up, the bar hides and the login button shows in its place.
            StartTest.waitFor(() -> wait.get().getBinding().progressBar.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, wait.get().getBinding().loginButton.getVisibility());
            // Ten more seconds of looper time show that nothing else is scheduled after the last
            // retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // the first request and ten retries
            assertEquals(before + 11, LocalServer.jobListQueries.size());
            wait.pause().stop().destroy();
        } finally {
            // Reset in finally, so a failed assert cannot leave the job list down for the tests
            // that follow.
            LocalServer.jobListDown = false;
        }
    }

    @Test
    public void copyAndSaveThePicture() throws Exception {
        PreviewActivity preview = TestJobs.preview(TestLogin.loggedIn("13800000104"), "窗台上的猫");
        preview.getBinding().copyPrompt.performClick();
        ClipboardManager clipboard = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
        // copyPrompt puts the submitted prompt on the clipboard.
        assertEquals("窗台上的猫", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Save is tapped only after the image has loaded.
        StartTest.waitFor(() -> preview.getBinding().previewLayout.imageView.getDrawable() instanceof BitmapDrawable);
        // the file of the gallery's first new row
        ShadowContentResolver resolver = shadowOf(preview.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Registered before the click, so what the save writes to that row lands in this buffer.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        preview.getBinding().saveText.performClick();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A non-empty buffer shows that image bytes were written, not just that a row was
        // inserted.
        assertTrue(file.size() > 0);
    }

    @Test
    public void paintAgainPutsPromptAndStyleBackInTheCreateTab() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800000105");
        IndexFragment index = TestJobs.createTab(main);
        // Picks the style item at adapter position 2 by tapping a view inside it, found by
        // resource id. The tab's selectedType becomes that style's name.
        index.getBinding().footerRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(2131231575).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String style = index.selectedType;
        assertEquals("卡通画", style);
        PreviewActivity preview = TestJobs.preview(main, "雪地里的小狐狸");
        // the create tab moves on to another prompt and style
        index.getBinding().promptEditText.setText("");
        index.getBinding().footerRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131231575).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!style.equals(index.selectedType));

        // retryText finishes the preview and starts MainActivity. The asserts then read the same
        // create tab instance, whose earlier prompt and style must be back.
        preview.getBinding().retryText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertEquals("雪地里的小狐狸", index.getBinding().promptEditText.getText().toString());
        assertEquals(style, index.selectedType);
    }
}
