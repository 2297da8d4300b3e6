/*
 * Runs the app's start outside a test run so a person can look at it. main starts the local
 * server, passes the agree choice as a system property, runs Screen through JUnitCore and exits
 * with 0 only when it passed. Screen.start builds LauncherActivity and settles the looper. It then
 * either shows the consent dialog or accepts it and builds MainActivity from the intent the
 * launcher started. show walks the view tree for visible texts and draws the root into a PNG.
 */
package com.priratra.aipainter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.globallibs.ui.dialog.PrivacyDialog;
import com.velritec.aipainter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.LocalServer;

/**
 * The README's start command: starts the local server, then the app's real start (App, LauncherActivity) under
 * Robolectric; with the argument "agree" it taps the consent dialog's agree button as a user would and goes on to
 * the main screen. Prints the texts the screen shows and writes target/screenshots/start.png.
 */
public final class ShowApp {
    public static void main(String[] args) throws Exception {
        // The server runs before JUnitCore so it is already up when the app starts inside Screen.
        LocalServer.start();
        // JUnitCore passes no arguments to the test, so the choice travels as a property; no
        // argument, or any first argument other than agree, gives false.
        System.setProperty("showapp.agree", String.valueOf(args.length > 0 && args[0].equals("agree")));
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The server is stopped before System.exit, because exit would end the JVM first.
        LocalServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes draw() render real pixels; the qualifiers fix a 360x640 dp xxhdpi
     * screen, which at a density factor of 3 is a 1080x1920 pixel image.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public static class Screen {
        /**
         * Depth-first walk that drops a hidden subtree at once, since isShown is false when the
         * view or any ancestor is not visible; every TextView, buttons included, with non-empty
         * text adds one indented line.
         */
        static void collect(View view, StringBuilder out) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }

        /**
         * Advances the looper clock 40 times 50 ms, 2 s in all, sleeping 10 ms each round so
         * background threads get real time to post their results back.
         */
        static void settle() throws InterruptedException {
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        }

        static void show(String name, View root) throws Exception {
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println(name + " shows:\n" + texts);
            // The bitmap takes the laid-out root's size; an unmeasured root of width or height 0
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // The path is relative to the working directory; mkdirs creates target/screenshots
            // when it is missing.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getPath());
        }

        @Test
        public void start() throws Exception {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            settle();
            PrivacyDialog consent = null;
            // Keeps the last PrivacyDialog among the launcher's fragments, or null when none is
            // shown.
            for (Fragment f : launcher.getSupportFragmentManager().getFragments()) {
                if (f instanceof PrivacyDialog) {
                    consent = (PrivacyDialog) f;
                }
            }
            if (consent != null && !Boolean.getBoolean("showapp.agree")) {
                // The dialog draws in a window of its own, so its decor view is captured rather
                // than the activity's.
                show("the consent dialog (run with the argument agree to accept it)", consent.getDialog().getWindow().getDecorView());
                return;
            }
            if (consent != null) {
                // btn_left accepts, as StartTest's first-start test does before it expects the
                // main screen.
                consent.rootView.findViewById(R.id.btn_left).performClick();
            }
            // Up to 100 settles of 2 s of looper time each, stopping as soon as the launcher has
            // started an activity.
            for (int i = 0; i < 100 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
                settle();
            }
            // Robolectric does not start the next activity by itself; building it from the
            // launcher's intent gives it what the launcher passed.
            Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            settle();
            show("MainActivity", main.getWindow().getDecorView());
        }
    }
}
