/*
 * Shows TipDialog and Loading on a bare AppCompat host inside a plain Application, so no app start
 * code runs. show() opens a titled tip dialog, idles the looper so the fragment attaches, and
 * checks its texts. Each button test taps one button and checks which callback method ran and that
 * the dialog was removed. The last test checks that Loading, used through static calls, shows
 * again after the activity it was on is destroyed.
 */
package com.priratra.globallibs.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import callbacks.ActionCallback;

/** The tip dialog's two buttons each reach the callback it was shown with, and close it; the loading dialog. */
@RunWith(RobolectricTestRunner.class)
// The dialog needs no app start (no network).
@Config(application = Application.class)
public class TipDialogTest {

    /** A plain AppCompatActivity to show the dialog on. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity needs an AppCompat theme in place before super.onCreate; setting
            // it afterwards would be too late.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private Host activity;
    /**
     * Instance fields: JUnit makes a new test object for each test, so both counts start at 0.
     */
    private int confirms;
    private int cancels;
    private final ActionCallback callback = new ActionCallback() {
        @Override
        public void onConfirm() {
            confirms++;
        }

        @Override
        public void onCancel() {
            cancels++;
        }
    };

    @Before
    public void setUp() {
        // A fresh host for each test, so no dialog is left in its fragment manager.
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    private BaseTipDialog show() {
        TipDialog.showTitledMessage("删除作品", "确定删除这幅作品吗？", activity, callback);
        // The dialog is a fragment whose add is committed asynchronously. Idling runs the commit
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        BaseTipDialog dialog = (BaseTipDialog) activity.getSupportFragmentManager().findFragmentByTag("BaseTipDialog");
        assertTrue(dialog.isDialogShowing());
        // The titled form shows the title in cancelText and the message in confirmText, and these
        // asserts pin that binding.
        assertEquals("删除作品", dialog.binding.cancelText.getText().toString());
        assertEquals("确定删除这幅作品吗？", dialog.binding.confirmText.getText().toString());
        return dialog;
    }

    @Test
    public void confirmReachesTheCallback() {
        BaseTipDialog dialog = show();
        // messageText is the dialog's confirm button (BaseTipClickListener kind 0).
        dialog.binding.messageText.performClick();
        // The dismissal is posted too, so the looper is idled before checking that the dialog is
        // gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirms);
        assertEquals(0, cancels);
        // Not added means the dialog was dismissed after the callback ran.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelReachesTheCallback() {
        BaseTipDialog dialog = show();
        // titleText is the dialog's cancel button (BaseTipClickListener kind 1).
        dialog.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, confirms);
        assertEquals(1, cancels);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void loadingShowsAgainAfterTheActivityItWasOnIsGone() {
        // Loading is used through static calls, so its state can carry over between tests.
        // Dismissing everything and idling starts this test from none.
        Loading.dismissAll();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<Host> first = Robolectric.buildActivity(Host.class).setup();
        Loading.show(first.get());
        shadowOf(Looper.getMainLooper()).idle();
        // The first host is destroyed while the loading dialog is still on it.
        first.pause().stop().destroy();
        Loading.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing again on the live host must put a visible loading dialog in that host's fragment
        // manager.
        assertTrue(((Loading) activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog")).isDialogShowing());
    }
}
