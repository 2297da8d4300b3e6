/*
 * Drives the my-works screen under Robolectric against one local server shared by the class.
 * works() logs in, submits each prompt as a painting job, backs out of each wait screen and opens
 * the list from the mine tab, then waits until the adapter holds one row per prompt. The tests
 * read rows through prompt() and row(), and check the order, opening a preview, paging, the empty
 * state and deletion. Setup zeroes the server's job delay and resets the static page counter and
 * works list; teardown puts the delay back to 2000 ms.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.bean.PreviewDataBean;

import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.ui.dialog.BaseTipDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;
import server.LocalServerRule;
import state.AppState;

/** My works: the list by pages, opening and deleting a work, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    /**
     * One server serves every test in this class; each test logs in with its own phone number.
     */
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /** Jobs done at once; the works state a fresh start of the app has (it outlives a test here). */
    @Before
    public void paintAtOnce() {
        // With no delay a submitted job completes at once, which works() relies on when it waits
        // for one row per prompt.
        LocalServer.jobDelayMillis = 0;
        // The paging test expects the first load to move page from 1 to 2, so each test must begin
        // at 1.
        AppState.page = 1;
        // Clearing the shared list's current value keeps an earlier test's rows out of the adapter
        // count.
        AppState.worksList.getValue().clear();
    }

    @After
    public void paintAsUsual() {
        // Restores the usual 2000 ms delay so later test classes see jobs take time again.
        LocalServer.jobDelayMillis = 2000;
    }

    /** Logs in, paints the prompts (leaving each wait screen by its back button), opens my works from the mine tab. */
    static MyWorksActivity works(String phone, String... prompts) throws InterruptedException {
        MainActivity main = TestLogin.loggedIn(phone);
        for (String prompt : prompts) {
            // Each prompt opens a wait screen; its back button leaves it, and the controller is
            // torn down in lifecycle order so no wait screen lingers into the next prompt.
            ActivityController<WaitActivity> wait = TestJobs.submit(main, prompt);
            wait.get().getBinding().backButton.performClick();
            wait.pause().stop().destroy();
        }
        main.getBinding().layoutMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents started earlier, so the next started activity TestJobs.opened sees is the
        // one the tap below starts.
        shadowOf(main).clearNextStartedActivities();
        ((MineFragment) StartTest.shownTab(main)).getBinding().lll.performClick();
        MyWorksActivity works = TestJobs.opened(main, MyWorksActivity.class).get();
        // With no prompts there is nothing to wait for; the empty-state test checks the screen
        // itself.
        if (prompts.length > 0) {
            // Rows arrive asynchronously from the server, so this polls until the adapter exists
            // and has exactly one row per prompt, e.g. a count of 2 for two prompts.
            StartTest.waitFor(() -> works.adapter != null && works.adapter.getItemCount() == prompts.length);
        }
        return works;
    }

    static String prompt(MyWorksActivity works, int row) {
        // The prompt text is read from the bean's dsc field at that adapter position.
        return ((PreviewDataBean) works.adapter.works.get(row)).dsc;
    }

    static View row(MyWorksActivity works, int row, int id) {
        // Idling first lets the list lay out and bind its holders;
        // findViewHolderForAdapterPosition returns null for a row that has no bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        return works.getBinding().myWorksList.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void finishedJobsListAsRowsAndOpenThePreview() throws Exception {
        MyWorksActivity works = works("13800000201", "第一幅画", "第二幅画");
        assertEquals(View.VISIBLE, works.getBinding().refreshLayout.getVisibility());
        assertEquals(View.GONE, works.getBinding().emptyView.getVisibility());
        // newest first
        assertEquals("第二幅画", prompt(works, 0));
        assertEquals("第一幅画", prompt(works, 1));
        // Row 1 is the older work, so the preview must show the first prompt.
        row(works, 1, 2131231143).performClick();
        PreviewActivity preview = TestJobs.opened(works, PreviewActivity.class).get();
        assertEquals("第一幅画", preview.getBinding().dscText.getText().toString());
    }

    @Test
    public void loadMoreAsksForPageTwoAndStopsOnAnEmptyPage() throws Exception {
        MyWorksActivity works = works("13800000202", "一页就够");
        // The first load has moved page from 1 to 2, the number the next load asks for.
        assertEquals(2, AppState.page);
        works.getBinding().refreshLayout.autoLoadMore();
        // Waits until the most recent job-list query asked for pindex 2.
        StartTest.waitFor(() -> "2".equals(LocalServer.jobListQueries.get(LocalServer.jobListQueries.size() - 1).get("pindex")));
        StartTest.waitFor(() -> works.getBinding().refreshLayout.getState() == RefreshState.None);
        // Once loading has ended, page is still 2 and the single row is unchanged: an empty second
        // page neither advances the page nor adds rows.
        assertEquals(2, AppState.page);
        assertEquals(1, works.adapter.getItemCount());
    }

    @Test
    public void noWorksShowTheEmptyStateTheBannerAndBack() throws Exception {
        MyWorksActivity works = works("13800000203");
        assertEquals(View.VISIBLE, works.getBinding().emptyView.getVisibility());
        // the non-member banner leads to the VIP centre
        assertEquals(View.VISIBLE, works.getBinding().vip.getVisibility());
        // A tap on the banner's button starts the VIP centre.
        works.getBinding().btnLoginVip.performClick();
        StartTest.waitFor(() -> shadowOf(works).peekNextStartedActivity() != null);
        assertEquals(VipCenterActivity.class.getName(), shadowOf(works).getNextStartedActivity().getComponent().getClassName());
        works.getBinding().back.performClick();
        // The back view finishes the screen.
        assertTrue(works.isFinishing());
    }

    @Test
    public void deletingAWorkRemovesItOnTheServerAndFromTheList() throws Exception {
        MyWorksActivity works = works("13800000204", "留下的画", "删掉的画");
        // Row 0 is the newest, so the second prompt's job is the one to be deleted.
        int deleted = ((PreviewDataBean) works.adapter.works.get(0)).jobId;
        assertTrue(LocalServer.hasJob(deleted));
        // Opens the row's sheet and picks an item in it; idling lets the tip dialog fragment be
        // committed so it can be found by its tag.
        row(works, 0, 2131231304).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(2131231007).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseTipDialog tip = (BaseTipDialog) works.getSupportFragmentManager().findFragmentByTag("BaseTipDialog");
        tip.binding.messageText.performClick();
        // Waits for the list to shrink to one row, then checks that it is the kept prompt and that
        // the server no longer holds the deleted job.
        StartTest.waitFor(() -> works.adapter.getItemCount() == 1);
        assertEquals("留下的画", prompt(works, 0));
        assertTrue(!LocalServer.hasJob(deleted));
    }
}
