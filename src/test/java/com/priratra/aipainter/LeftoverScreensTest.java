/*
 * Shows dialogs and activities over a running main screen under Robolectric and checks what each
 * tap leaves behind: visible views, stored values, started intents, server records or logged
 * events. The static helper main() prepares two d_2 values and runs the launcher through
 * StartTest.openMain, and most tests start from the MainActivity it returns. One LocalServerRule
 * serves the whole class. LocalServer.feedbacks and MobclickAgent.events are static lists that
 * keep entries from earlier tests, so the tests read only their newest entries. After showing a
 * dialog, a test calls idle() so the dialog's views exist before it clicks them, and it uses
 * waitFor for results that arrive later.
 */
package com.priratra.aipainter;

import static com.priratra.aipainter.StartTest.openMain;
import static com.priratra.aipainter.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.GoogleLoginActivity;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.dialog.ReportDialog;
import com.priratra.aipainter.ui.view.DrawView;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.activities.PrivacyActivity;
import com.priratra.globallibs.ui.dialog.FilePickerDialog;
import com.priratra.globallibs.ui.dialog.LoginDialog;
import com.priratra.globallibs.ui.dialog.PaySelectDialog;
import com.priratra.globallibs.ui.dialog.RateusDialog;
import com.priratra.globallibs.ui.dialog.SelectLanguageDialog;
import com.priratra.globallibs.ui.dialog.ShareDialog;
import com.priratra.globallibs.ui.dialog.filepicker.FileChooser;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAdapterBase;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerAudioAdapter;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerImageAdapter;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;
import com.umeng.analytics.MobclickAgent;
import com.velritec.aipainter.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import model.AttachItem;

import java.io.File;

import app.picker.ItemViewHolder;
import server.LocalServer;
import server.LocalServerRule;

/** Screens nothing in the tree opens, shown over the main screen the way a caller would show them. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /**
     * Passes "mmkv_first_in" and "pop_free_usage" to d_2 before the launcher is built, so the
     * launcher reads them on its first setup; openMain then turns that launcher into the
     * MainActivity returned here.
     */
    static MainActivity main() throws Exception {
        d_2.u("mmkv_first_in", true);
        d_2.w("pop_free_usage", "1");
        return openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /**
     * Runs the tasks already posted to the main looper, such as the fragment transaction a show
     * call queues; without it, the dialog's rootView would not yet be inflated when the test
     * clicks it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenLanguageIsStored() throws Exception {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.showDialog(main());
        idle();
        dialog.rootView.findViewById(R.id.select_zh).performClick();
        // 0 and 8 are View.VISIBLE and View.GONE: after the tap only the Chinese row shows its
        // check mark.
        assertEquals(0, dialog.rootView.findViewById(R.id.check_lang_zh).getVisibility());
        assertEquals(8, dialog.rootView.findViewById(R.id.check_lang_en).getVisibility());
        dialog.rootView.findViewById(R.id.btn_language_close).performClick();
        // The language is polled rather than read at once, so the test passes as soon as d_2.q
        // returns "zh" for that key after the close tap.
        waitFor(() -> "zh".equals(d_2.q("user_selected_language")));
        assertFalse(dialog.isAdded());
    }

    /** Picks a star, then taps button: close_button reads 提交, submit_button 以后再说. */
    static RateusDialog rate(MainActivity main, int star, int button) {
        RateusDialog dialog = new RateusDialog();
        dialog.showDialog(main);
        idle();
        // starIds is indexed from zero, so star 2 taps the third entry and star 4 taps the fifth.
        dialog.rootView.findViewById(dialog.starIds[star]).performClick();
        dialog.rootView.findViewById(button).performClick();
        // Drains again so any activity start or dismissal posted by the button runs before the
        // caller inspects the result.
        idle();
        return dialog;
    }

    @Test
    public void threeStarsOrMoreOpenTheStoreFewerOpenFeedbackLaterOnlyCloses() throws Exception {
        MainActivity main = main();
        rate(main, 2, R.id.close_button);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        // Index 1, the second star, with the same button goes to FeedbackActivity instead.
        rate(main, 1, R.id.close_button);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With submit_button the dialog is gone, and the null below shows that this tap started
        // nothing, because getNextStartedActivity removes each intent it returns.
        assertFalse(rate(main, 4, R.id.submit_button).isAdded());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void systemShareGrantsReadingTheFileOnly() throws Exception {
        MainActivity main = main();
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        // Only the URI travels in the arguments under "file_uri"; nothing here writes the file.
        args.putParcelable("file_uri", Uri.fromFile(new File(main.getCacheDir(), "work.png")));
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "share");
        idle();
        // the last share row, kind 5: the system share sheet
        dialog.rootView.findViewById(R.id.option_kouling).performClick();
        // The started activity is a chooser whose EXTRA_INTENT holds the send intent that carries
        // the grant flags.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Masking both grant bits makes the check fail if write access is granted as well: only
        // read alone equals FLAG_GRANT_READ_URI_PERMISSION.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION,
                send.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    @Test
    public void filePickerRowsShowTheirMenuInMultipleSelection() throws Exception {
        MainActivity main = main();
        AttachItem item = new AttachItem();
        item.path = "/sdcard/Music/歌.mp3";
        item.uri = Uri.parse("content://media/external/audio/media/7");
        // The same single item is added to each of the three adapter kinds, and each must show the
        // row's menu view.
        for (FilePickerAdapterBase adapter : new FilePickerAdapterBase[] {new FilePickerAdapter(), new FilePickerAudioAdapter(), new FilePickerImageAdapter()}) {
            adapter.selectionMode = 2;
            adapter.files.add(item);
            // The new RecyclerView only serves as the parent for inflation; view type 0 and
            // position 0 match the one added file.
            ItemViewHolder row = adapter.onCreateViewHolder(new RecyclerView(main), 0);
            adapter.onBindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.rootView.findViewById(R.id.menu).getVisibility());
        }
    }

    @Test
    public void drawViewTakesThePicturesHeightAtItsWidthRoundedUp() throws Exception {
        // the constructor a layout inflates it with
        DrawView view = new DrawView(main(), Robolectric.buildAttributeSet().build());
        ShapeDrawable picture = new ShapeDrawable();
        picture.setIntrinsicWidth(3);
        picture.setIntrinsicHeight(2);
        view.setImageDrawable(picture);
        // Exact width 100 and unspecified height: a 3 by 2 picture scaled to width 100 is 100 × 2
        // / 3 = 66.67 high, which the view must round up to 67.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(67, view.getMeasuredHeight());
    }

    @Test
    public void reportReachesTheServer() throws Exception {
        ReportDialog dialog = new ReportDialog();
        dialog.showDialog(main());
        idle();
        // report_reason_3 becomes "type:色情" in the recorded text below.
        dialog.getView().findViewById(R.id.report_reason_3).performClick();
        ((EditText) dialog.getView().findViewById(R.id.particulars)).setText("画面不适");
        ((EditText) dialog.getView().findViewById(R.id.contact)).setText("13800000000");
        dialog.getView().findViewById(R.id.submit).performClick();
        waitFor(() -> !dialog.isAdded());
        // The record joins fields with "|": a first field of "null", then the contact, then the
        // reason type and the typed particulars; only the newest entry is read because the list
        // accumulates.
        assertEquals("null|13800000000|type:色情 content:画面不适", LocalServer.feedbacks.get(LocalServer.feedbacks.size() - 1));
    }

    @Test
    public void agreeingOnThePrivacyScreenReturnsOk() throws Exception {
        // Called only for the app start and the d_2 values; PrivacyActivity is built on its own.
        main();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.buttonAgree).performClick();
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(privacy).getResultCode());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void agreeingWhenAskedOnTheLoginPagesTicksTheirBox() throws Exception {
        LoginDialog dialog = new LoginDialog();
        dialog.showDialog(main());
        idle();
        // Each page is reached through the dialog's navController, and its fragment through the
        // nav host's primary navigation fragment, whose view holds the agree box and the login
        // button.
        for (int page : new int[] {R.id.chinaLoginFragment, R.id.emailLoginFragment}) {
            dialog.navController.navigate(page);
            idle();
            NavHostFragment host = (NavHostFragment) dialog.getChildFragmentManager().findFragmentById(R.id.login_nav_host_fragment);
            View view = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            AgreeUserAgreement agree = view.findViewById(R.id.agree);
            // The box is clicked, then login, then confirm on the newest alert dialog; after these
            // steps agree.agreed must be true on both pages.
            agree.performClick();
            view.findViewById(R.id.btn_login).performClick();
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm).performClick();
            assertTrue(agree.agreed);
        }
    }

    @Test
    public void googleLoginAfterAgreeingLeavesNoLoadingUp() throws Exception {
        main();
        GoogleLoginActivity google = Robolectric.buildActivity(GoogleLoginActivity.class).setup().get();
        // privacyOtherLogin is tapped before wechatLogin, and the idle commits any dialog fragment
        // either tap queued, so the null check sees the final state.
        google.getBinding().privacyOtherLogin.performClick();
        google.getBinding().wechatLogin.performClick();
        idle();
        assertNull(google.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    @Test
    public void eachPayChoiceClosesTheDialog() throws Exception {
        MainActivity main = main();
        // A new PaySelectDialog for every row; each of the close, alipay and wxpay rows must leave
        // it no longer added after the looper drains.
        for (int row : new int[] {R.id.btn_pay_close, R.id.alipay, R.id.wxpay}) {
            PaySelectDialog dialog = new PaySelectDialog();
            dialog.showDialog(main);
            idle();
            dialog.rootView.findViewById(row).performClick();
            idle();
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void theFileChoosersFileAudioAndShareOptionsOnlyLogTheTap() throws Exception {
        FileChooser chooser = new FileChooser();
        chooser.show(main().getSupportFragmentManager(), "FileChooser");
        idle();
        // Three options are tapped, but only the last two logged events are compared, and they
        // must be these two names in this order.
        for (int option : new int[] {R.id.chat_file, R.id.chat_audio, R.id.share_image2}) {
            chooser.rootView.findViewById(option).performClick();
        }
        List<String> events = MobclickAgent.events;
        assertEquals(List.of("打开-文件列表", "打开-系统选取"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void tappingAFilePickerRowTicksItAndPicksItsFile() throws Exception {
        MainActivity main = main();
        FilePickerDialog dialog = new FilePickerDialog();
        dialog.showDialog(main);
        idle();
        RecyclerView list = dialog.view.findViewById(R.id.recycler_files);
        // The test supplies the layout manager so CreateTest.item can lay the list out and return
        // the row at position 0.
        list.setLayoutManager(new LinearLayoutManager(main));
        AttachItem file = new AttachItem();
        file.name = "歌.mp3";
        file.path = "/sdcard/歌.mp3";
        file.uri = Uri.parse("file:///sdcard/歌.mp3");
        // One list takes each adapter in turn, every one holding the same single file.
        for (FilePickerAdapterBase adapter : new FilePickerAdapterBase[] {new FilePickerAdapter(), new FilePickerAudioAdapter(), new FilePickerImageAdapter()}) {
            adapter.files.add(file);
            list.setAdapter(adapter);
            View row = CreateTest.item(list, 0);
            // Image rows are tapped on their icon and the others on their title; either way the
            // row's checkbox must end up checked and pendingItems must hold exactly this file.
            row.findViewById(adapter instanceof FilePickerImageAdapter ? R.id.icon : R.id.title).performClick();
            assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
            assertEquals(List.of(file), adapter.pendingItems);
        }
    }
}
