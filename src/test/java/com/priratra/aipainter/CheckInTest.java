/*
 * Checks the daily check-in dialog from a first start. Closing it adds no free uses. Reopening it
 * from the create tab and tapping its start view stores two free uses for the day and shows the
 * sign label. One LocalServer serves the whole class.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.dialog.CheckInDialog;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.velritec.aipainter.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServerRule;

/** The daily check-in dialog (job A16): the first start shows it, its close view closes it, its ad label adds the day's free uses. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /**
     * Only a dialog that is still showing counts, so a closed one left in the fragment list gives
     * null.
     */
    static CheckInDialog checkIn(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckInDialog && ((CheckInDialog) f).isDialogShowing()) {
                return (CheckInDialog) f;
            }
        }
        return null;
    }

    @Test
    public void closeLeavesWithoutAnAdAndTheAdLabelAddsTheDaysFreeUses() throws Exception {
        // Marks a first start, so the main screen offers the check-in.
        d_2.u("mmkv_first_in", true);
        MainActivity main = StartTest.openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        CheckInDialog first = checkIn(main);
        assertNotNull("the first start shows the check-in dialog", first);
        first.binding.rootView.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(checkIn(main));
        // No day_free_usage key means the close added nothing.
        assertFalse(d_2.m("day_free_usage"));

        IndexFragment index = (IndexFragment) StartTest.shownTab(main);
        index.getBinding().ideaContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialog again = checkIn(main);
        again.binding.rootView.findViewById(R.id.start).performClick();
        // The uses arrive asynchronously, so the test waits for the key before reading "2".
        StartTest.waitFor(() -> d_2.m("day_free_usage"));
        assertEquals("2", d_2.q("day_free_usage"));
        assertEquals(android.view.View.VISIBLE, again.binding.signLabel.getVisibility());
    }
}
