package com.priratra.aipainter;

import static com.priratra.aipainter.StartTest.openMain;
import static com.priratra.aipainter.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.dialog.ReportDialog;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.activities.PrivacyActivity;
import com.priratra.globallibs.ui.dialog.RateusDialog;
import com.priratra.globallibs.ui.dialog.SelectLanguageDialog;
import com.velritec.aipainter.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;
import server.LocalServerRule;

/** Screens nothing in the tree opens, shown over the main screen the way a caller would show them. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    static MainActivity main() throws Exception {
        d_2.u("mmkv_first_in", true);
        d_2.w("pop_free_usage", "1");
        return openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenLanguageIsStored() throws Exception {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.showDialog(main());
        idle();
        dialog.rootView.findViewById(R.id.select_zh).performClick();
        assertEquals(0, dialog.rootView.findViewById(R.id.check_lang_zh).getVisibility());
        assertEquals(8, dialog.rootView.findViewById(R.id.check_lang_en).getVisibility());
        dialog.rootView.findViewById(R.id.btn_language_close).performClick();
        waitFor(() -> "zh".equals(d_2.q("user_selected_language")));
        assertFalse(dialog.isAdded());
    }

    /** Picks a star, then taps button: close_button reads 提交, submit_button 以后再说. */
    static RateusDialog rate(MainActivity main, int star, int button) {
        RateusDialog dialog = new RateusDialog();
        dialog.showDialog(main);
        idle();
        dialog.rootView.findViewById(dialog.starIds[star]).performClick();
        dialog.rootView.findViewById(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void threeStarsOrMoreOpenTheStoreFewerOpenFeedbackLaterOnlyCloses() throws Exception {
        MainActivity main = main();
        rate(main, 2, R.id.close_button);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        rate(main, 1, R.id.close_button);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertFalse(rate(main, 4, R.id.submit_button).isAdded());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void reportReachesTheServer() throws Exception {
        ReportDialog dialog = new ReportDialog();
        dialog.showDialog(main());
        idle();
        dialog.getView().findViewById(R.id.report_reason_3).performClick();
        ((EditText) dialog.getView().findViewById(R.id.particulars)).setText("画面不适");
        ((EditText) dialog.getView().findViewById(R.id.contact)).setText("13800000000");
        dialog.getView().findViewById(R.id.submit).performClick();
        waitFor(() -> !dialog.isAdded());
        assertEquals("null|13800000000|type:色情 content:画面不适", LocalServer.feedbacks.get(LocalServer.feedbacks.size() - 1));
    }

    @Test
    public void agreeingOnThePrivacyScreenReturnsOk() throws Exception {
        main();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.buttonAgree).performClick();
        assertEquals(-1, shadowOf(privacy).getResultCode());
        assertTrue(privacy.isFinishing());
    }
}
