/*
 * Covers the launcher and the main screen under Robolectric, and holds helpers that other test
 * classes here reuse. waitFor polls a condition while advancing the main looper. openMain checks
 * the intent the launcher started and builds MainActivity from it, and shownTab reads the fragment
 * the navigation host shows. Tests that must skip consent set the key mmkv_first_in before
 * building the launcher. The update test starts a server of its own and restores the system
 * properties afterwards.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.fragment.FuncFragment;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.PrivacyDialog;
import com.velritec.aipainter.R;

import java.security.Permission;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import config.PainterConfig;
import server.LocalServer;
import server.LocalServerRule;

/** The app's start as a user meets it: consent on the first start, the main screen and its tabs, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Started before the app (the class rule runs outside Robolectric's sandbox), so App.onCreate reaches it. */
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /**
     * Up to 400 rounds of 50 ms of looper time and a 10 ms sleep, about 20 s of looper time and at
     * least 4 s of real time; the condition is checked once more so success on the last round
     * still passes.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the first PrivacyDialog among the launcher's fragments, or null when none was added.
     */
    static PrivacyDialog privacyDialog(LauncherActivity launcher) {
        for (Fragment f : launcher.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog) {
                return (PrivacyDialog) f;
            }
        }
        return null;
    }

    /** Opens the main screen the launcher started. */
    static MainActivity openMain(LauncherActivity launcher) throws InterruptedException {
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The intent must name MainActivity, and the launcher must have finished itself after
        // starting it.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs what create, start and resume posted, so the first tab is attached before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static Fragment shownTab(MainActivity main) {
        // The shown tab is the primary navigation fragment of the host's child manager, not a
        // fragment of the activity's own manager.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void firstStartAsksConsentThenOpensTheCreateTab() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialog dialog = privacyDialog(launcher);
        assertNotNull(dialog);
        // btn_left accepts consent, after which mmkv_first_in reads true.
        dialog.rootView.findViewById(R.id.btn_left).performClick();
        assertTrue(d_2.m("mmkv_first_in"));

        MainActivity main = openMain(launcher);
        assertNotNull(SessionManager.getInstance().config);
        assertEquals(13, PainterConfig.config.getInt("jobtype"));
        assertEquals(R.id.indexFragment, main.navController.getCurrentDestination().getId());
        assertTrue(shownTab(main) instanceof IndexFragment);
    }

    @Test
    public void laterStartSkipsConsent() throws Exception {
        // Set before the launcher is built so its start finds consent already given.
        d_2.u("mmkv_first_in", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(privacyDialog(launcher));
        openMain(launcher);
    }

    @Test
    public void disagreeingLeavesTheApp() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException so the test sees the exit status without the
        // JVM stopping; the empty checkPermission allows everything else, including putting the
        // old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        String exit = null;
        try {
            // btn_right declines, and the exit status is taken from the exception message.
            privacyDialog(controller.get()).rootView.findViewById(R.id.btn_right).performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally so later tests run under the manager that was there before.
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        assertTrue(controller.get().isFinishing());
        // Declining leaves mmkv_first_in false, so the next start asks again.
        assertFalse(d_2.m("mmkv_first_in"));
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        d_2.u("mmkv_first_in", true);
        MainActivity main = openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // Each tab view switches the navigation destination; idling lets the fragment transaction
        // finish before the shown tab is read.
        main.getBinding().layoutDesign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.inspireFragment, main.navController.getCurrentDestination().getId());
        assertTrue(shownTab(main) instanceof FuncFragment);
        main.getBinding().layoutMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(main) instanceof MineFragment);
        main.getBinding().layoutHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(main) instanceof IndexFragment);
    }

    static String updatePromptTitle() {
        // getShownDialogs also lists dialogs shown earlier, hence the isShowing check next to the
        // title lookup.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.title_view);
            if (title != null && d.isShowing()) {
                return title.getText().toString();
            }
        }
        return null;
    }

    /** Sets the server's newest version code and reloads the config the way the app's start does. */
    static void serverVersion(int code) throws Exception {
        LocalServer.newVersionCode = code;
        SessionManager session = SessionManager.getInstance();
        // Nulled so that a non-null config in the wait below can only come from a load that
        // started after this.
        session.config = null;
        session.initRemoteConfig();
        // an answer still on its way from an earlier load may arrive first
        waitFor(() -> session.config != null && session.config.newVersion.versionCode == code);
    }

    @Test
    public void updatePromptOnlyForANewerVersion() throws Exception {
        d_2.u("mmkv_first_in", true);
        d_2.w("pop_free_usage", "1");
        // a server of this test's own, whose version code the test sets; the class's server's settings come back after
        Properties settings = (Properties) System.getProperties().clone();
        LocalServer.start();
        try {
            // Code 1 is not newer than the app, so no update prompt appears.
            serverVersion(1);
            openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
            assertNull(updatePromptTitle());

            serverVersion(7);
            openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
            // Code 7 is newer, so a prompt appears, titled 1.0.7.
            assertEquals("1.0.7", updatePromptTitle());
        } finally {
            LocalServer.stop();
            // putAll writes the saved values back over any that the second server's start changed.
            System.getProperties().putAll(settings);
        }
    }
}
