package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import org.robolectric.Robolectric;

import server.LocalServer;

/** The app's start with consent given, and the phone-code login a user goes through: shared by the job tests. */
public final class TestLogin {
    private TestLogin() {
    }

    /** The main screen after a later start (consent stored, the day's check-in prompt already seen). */
    public static MainActivity startMain() throws InterruptedException {
        d_2.u("mmkv_first_in", true);
        d_2.w("pop_free_usage", "1");
        return StartTest.openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Mine tab → avatar → login screen → phone-code dialog: asks for the code, types it, ticks the box, logs in. */
    public static WechatLoginActivity loginByPhone(MainActivity main, String phone) throws InterruptedException {
        main.getBinding().layoutMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        mine.getBinding().f.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WechatLoginActivity.class.getName(), next.getComponent().getClassName());
        WechatLoginActivity login = Robolectric.buildActivity(WechatLoginActivity.class, next).setup().get();
        login.getBinding().loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginDialog dialog = PhoneLoginDialog.instance;
        dialog.binding.phoneInput.setText(phone);
        dialog.binding.agreementCheckBox.performClick();
        dialog.binding.titleText.performClick();
        StartTest.waitFor(() -> LocalServer.smsCode(phone) != null);
        dialog.binding.codeInput.setText(LocalServer.smsCode(phone));
        dialog.binding.subtitleText.performClick();
        StartTest.waitFor(() -> SessionManager.getInstance().getMember() != null);
        return login;
    }
}
