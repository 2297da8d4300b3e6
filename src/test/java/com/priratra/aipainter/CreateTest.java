/*
 * Runs the create tab's controls in Robolectric against one LocalServer shared by the class. The
 * tests cover submitting a prompt with a style, resolution and keyword, the member and ad-unlock
 * paths, refused prompts, a reference image upload, the check-in dialog, the writing tip and the
 * inspiration examples. Helpers log in, bring back the create tab, lay out RecyclerViews so their
 * items exist, tap submit and read the job the server took last. Free uses live under
 * day_free_usage and are set in the tests that need them.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.PreviewDataBean;
import app.net.model.AppConfig;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.aipainter.ui.dialog.CheckInDialog;
import com.priratra.aipainter.ui.dialog.DscTipDialog;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.view.CircleImageView;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.Loading;
import com.velritec.aipainter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import server.LocalServerRule;

/** The create tab's jobs, through IndexFragment's controls against the local server. */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {
    /**
     * Every test uses the same server, so jobs pile up on it; tests compare lastJobId before and
     * after instead of expecting an empty list.
     */
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /** Logs in by phone, comes back to the create tab and forgets the screens the login started. */
    static IndexFragment createTab(MainActivity main, String phone) throws Exception {
        // A null phone skips the login.
        if (phone != null) {
            TestLogin.loginByPhone(main, phone);
        }
        main.getBinding().layoutHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one recorded start, so the empty loop clears
        // the starts the login left and later checks see only new ones.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return (IndexFragment) StartTest.shownTab(main);
    }

    /** The item view a list shows at a position, laid out as on a phone. */
    static View item(RecyclerView list, int position) {
        // Without a measure and layout pass the list creates no view holders; 1080 wide and up to
        // 4000 tall gives room for the early positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The id of the job the local server took last, 0 if none. */
    static int lastJobId() throws Exception {
        // When no job has been taken yet the result is 0, so a before/after comparison still
        // works.
        JSONObject job = LocalServer.lastJob();
        return job == null ? 0 : job.getInt("id");
    }

    /** Taps submit and returns the screen it started. */
    static Intent submit(MainActivity main, IndexFragment index) throws Exception {
        index.getBinding().footerContainer.performClick();
        // The start happens asynchronously: peek waits for it without consuming it, then get takes
        // it off the list.
        StartTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens a keyword sheet and taps its first keyword; returns the keyword's text. */
    static String addKeyword(View sheetOpener) {
        sheetOpener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog; the first keyword of its first section is tapped.
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        RecyclerView words = item(sections, 0).findViewById(R.id.bottomsheet_dialog_section_item_itemList);
        TextView word = item(words, 0).findViewById(R.id.tv);
        word.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text read after the tap is what the chip and the job must show.
        return word.getText().toString();
    }

    @Test
    public void submitSendsTheChoicesAndOpensTheWaitScreen() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, "13800001201");
        // Two free uses let the submit go through without the ad sheet; one is left afterwards.
        d_2.w("day_free_usage", "2");
        index.getBinding().promptEditText.setText("山间的小屋");
        // The counter shows prompt length over the limit: five characters of the 90 allowed.
        assertEquals("5/90", index.getBinding().footerTitleText.getText().toString());
        View styleItem = item(index.getBinding().footerRecyclerView, 3);
        styleItem.findViewById(R.id.style).performClick();
        TextView style = styleItem.findViewById(R.id.title);
        // The third option is expected to send resolution 1024*768.
        index.getBinding().radioOptionThree.performClick();
        index.getBinding().visibilitySwitch.performClick();
        String keyword = addKeyword(index.getBinding().worksContainer);
        // The chosen keyword shows as the first chip and goes out as ext[0].
        TextView chip = item(index.getBinding().compositionLight, 0).findViewById(R.id.tv);
        assertEquals(keyword, chip.getText().toString());

        Intent next = submit(main, index);
        assertEquals(WaitActivity.class.getName(), next.getComponent().getClassName());
        JSONObject job = LocalServer.lastJob();
        assertEquals("山间的小屋", job.getString("text"));
        assertEquals(style.getText().toString(), job.getString("style"));
        assertEquals("1024*768", job.getString("resolution"));
        assertEquals(keyword, job.getJSONArray("ext").getString(0));
        // WaitActivity gets the server's job id as queryid.
        assertEquals(job.getInt("id"), next.getIntExtra("queryid", 0));
        assertEquals("1", d_2.q("day_free_usage"));
    }

    @Test
    public void aConfigWithoutThePainterSectionStillOpensTheCreateTab() throws Exception {
        TestLogin.startMain();
        SessionManager session = SessionManager.getInstance();
        AppConfig loaded = session.config;
        // A copy of the loaded config without the aipainter section replaces it, and the finally
        // block restores the original for later tests.
        JSONObject json = new JSONObject(loaded.configJson.toString());
        json.remove("aipainter");
        session.config = new AppConfig(json);
        try {
            // A new MainActivity must still show IndexFragment as its tab.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(StartTest.shownTab(main) instanceof IndexFragment);
        } finally {
            session.config = loaded;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void styleImagesAreDrawnInsideTheirPadding() {
        // Native graphics mode draws real pixels, which the pixel checks below need.
        CircleImageView image = new CircleImageView(RuntimeEnvironment.getApplication(), null);
        // With padding 20 on the left and top of a 100×100 view, the content is the 80×80 box from
        // (20,20). (5,40) lies in the padding and must stay transparent; (56,56) lies near the
        // content centre (60,60) and must be red.
        image.setPadding(20, 20, 0, 0);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        image.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        assertEquals(0, drawn.getPixel(5, 40));
        assertEquals(Color.RED, drawn.getPixel(56, 56));
    }

    @Test
    public void membersSubmitWithoutUsingFreeUses() throws Exception {
        MainActivity main = TestLogin.startMain();
        // The test expects this account to submit without writing day_free_usage at all.
        IndexFragment index = createTab(main, "13900000000");
        index.getBinding().promptEditText.setText("会员的画");
        assertEquals(WaitActivity.class.getName(), submit(main, index).getComponent().getClassName());
        assertEquals("会员的画", LocalServer.lastJob().getString("text"));
        assertFalse(d_2.m("day_free_usage"));
    }

    @Test
    public void withoutTheDaysFreeUsesAnAdUnlocksOneSubmit() throws Exception {
        MainActivity main = TestLogin.startMain();
        // No free uses are set, so the submit tap is expected to show ADVipDialog and send no job.
        IndexFragment index = createTab(main, "13800001202");
        index.getBinding().promptEditText.setText("看广告创作");
        int before = lastJobId();
        index.getBinding().footerContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ADVipDialog dialog = null;
        // Keeps the last ADVipDialog among the fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof ADVipDialog ? (ADVipDialog) f : dialog;
        }
        assertEquals(before, lastJobId());

        // An effectively final copy for the lambda below.
        ADVipDialog shown = dialog;
        // Closing the sheet is expected to end in a submit. WaitActivity starts and the prompt
        // reaches the server. The sheet goes away, day_free_usage_create counts one, and no
        // loading dialog stays.
        dialog.binding.closeButton.performClick();
        StartTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WaitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("看广告创作", LocalServer.lastJob().getString("text"));
        StartTest.waitFor(() -> !shown.isAdded());
        assertEquals(1, d_2.p().getInt("day_free_usage_create", 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse("处理中… left showing", f instanceof Loading && ((Loading) f).isDialogShowing());
        }
    }

    @Test
    public void badPromptsAreRefused() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, "13800001203");
        d_2.w("day_free_usage", "2");
        int before = lastJobId();
        // An empty prompt and one made only of punctuation. footerText is hidden before each tap,
        // so VISIBLE proves this tap showed the warning.
        for (String prompt : new String[] {"", "，。！?"}) {
            index.getBinding().footerText.setVisibility(View.GONE);
            index.getBinding().promptEditText.setText(prompt);
            index.getBinding().footerContainer.performClick();
            assertEquals(View.VISIBLE, index.getBinding().footerText.getVisibility());
        }
        // With 90 characters and an added keyword, the submit is refused with the word-limit
        // toast.
        char[] full = new char[90];
        Arrays.fill(full, '画');
        index.getBinding().promptEditText.setText(new String(full));
        index.getBinding().visibilitySwitch.performClick();
        addKeyword(index.getBinding().bannerContainer);
        index.getBinding().footerContainer.performClick();
        assertEquals(index.getString(R.string.txt_exceed_word_num_limit), ShadowToast.getTextOfLatestToast());
        // Refused prompts send no job and spend no free use.
        assertEquals(before, lastJobId());
        assertEquals("2", d_2.q("day_free_usage"));
    }

    @Test
    public void theReferenceImagesUrlReachesTheJob() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, "13800001204");
        d_2.w("day_free_usage", "2");
        // A 40×30 PNG in the cache directory serves as the picked image.
        File file = new File(main.getCacheDir(), "ref.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        index.getBinding().shareContainer.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131231642).performClick();
        // The picker start is recorded both as a for-result start and as a plain start; the result
        // is delivered to the for-result intent with the file's Uri.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A picked image makes the preview layout visible.
        assertEquals(View.VISIBLE, index.getBinding().previewLayout.getVisibility());
        index.getBinding().promptEditText.setText("参考图");
        assertEquals(WaitActivity.class.getName(), submit(main, index).getComponent().getClassName());
        String img = LocalServer.lastJob().getString("img");
        URL url = new URL(img);
        // The img URL is fetched again over http with the same host and path; toASCIIString
        // encodes any non-ASCII path, and the reply must be the file's exact bytes.
        try (InputStream in = new URL(new URI("http", url.getHost(), url.getPath(), null).toASCIIString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void checkInAddsTheDaysFreeUsesOnce() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, null);
        index.getBinding().ideaContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialog dialog = checkIn(main);
        // Before the check-in, the warn label offers it and no day shows as received.
        assertEquals(View.VISIBLE, dialog.binding.warnLabel.getVisibility());
        assertEquals(0, receivedSlots(dialog));
        dialog.binding.warnLabel.performClick();
        // Checking in stores two free uses and marks one day received.
        StartTest.waitFor(() -> d_2.m("day_free_usage"));
        assertEquals("2", d_2.q("day_free_usage"));
        assertEquals(1, receivedSlots(dialog));
        assertEquals(View.VISIBLE, dialog.binding.signLabel.getVisibility());

        // the same day the dialog no longer offers the check-in
        dialog.dismissAllowingStateLoss();
        // Reopened the same day, the dialog hides the check-in offer and still shows one received
        // day.
        index.getBinding().ideaContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, checkIn(main).binding.warnLabel.getVisibility());
        assertEquals(1, receivedSlots(checkIn(main)));
    }

    @Test
    public void theWritingTipShowsOnTheScreenTappedAlsoAfterARecreatedOne() throws Exception {
        // Two rounds, each with a new MainActivity; the tip must show on the screen that was
        // tapped, found through that activity's fragment manager.
        for (int i = 0; i < 2; i++) {
            MainActivity main = TestLogin.startMain();
            createTab(main, null).getBinding().footerImage.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DscTipDialog tip = (DscTipDialog) main.getSupportFragmentManager().findFragmentByTag("DscTipDialog");
            assertTrue(tip != null && tip.isDialogShowing());
            tip.getView().findViewById(R.id.dialog_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Finished so the next round works on a new screen.
            main.finish();
        }
    }

    /**
     * Returns the last CheckInDialog fragment whether it is showing or not, unlike the helper in
     * CheckInTest.
     */
    static CheckInDialog checkIn(MainActivity main) {
        CheckInDialog dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof CheckInDialog ? (CheckInDialog) f : dialog;
        }
        return dialog;
    }

    /** How many of the week's slots show their day's free uses as received. */
    static int receivedSlots(CheckInDialog dialog) {
        int count = 0;
        // One received marker per weekday, so the count runs from 0 to 7.
        for (View slot : new View[] {dialog.binding.MondayReceived, dialog.binding.TuesdayReceived, dialog.binding.WednesdayReceived,
                dialog.binding.ThursdayReceived, dialog.binding.FridayReceived, dialog.binding.SaturdayReceived, dialog.binding.SundayReceived}) {
            count += slot.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    @Test
    public void anInspirationExampleOpensItsPreview() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, null);
        // Position 1 of the examples is expected to carry the server's img/pic1.png.
        item(index.getBinding().worksRecyclerView, 1).findViewById(R.id.ideaitem_imageView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        PreviewDataBean example = next.getParcelableExtra("data");
        assertEquals(LocalServer.FILES + "img/pic1.png", example.pic);
    }
}
