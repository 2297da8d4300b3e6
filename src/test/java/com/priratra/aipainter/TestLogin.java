package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.BaseTipDialog;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import server.LocalServer;
import server.WeChatApp;

/** The app's start with consent given, and the phone-code login a user goes through: shared by the job tests. */
public final class TestLogin {
    private TestLogin() {
    }

    /** The main screen after a later start (consent stored, the day's check-in prompt already seen). */
    public static MainActivity startMain() throws InterruptedException {
        d_2.u("mmkv_first_in", true);
        d_2.w("pop_free_usage", "1");
        // App.onCreate ran before the consent was stored here: start the SDKs (WeChat's API among them) as it does on a later start.
        SessionManager.getInstance().sdkInited = false;
        SessionManager.getInstance().initSdks();
        return StartTest.openMain(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Mine tab → avatar → the login screen. */
    public static WechatLoginActivity openLoginScreen(MainActivity main) {
        main.getBinding().layoutMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        shadowOf(main).clearNextStartedActivities();
        mine.getBinding().ivHead.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WechatLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WechatLoginActivity.class, next).setup().get();
    }

    /** The login screen's phone-code dialog: types the number, ticks the box, asks for the code. */
    public static PhoneLoginDialog askCode(WechatLoginActivity login, String phone) {
        login.getBinding().loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginDialog dialog = PhoneLoginDialog.instance;
        dialog.binding.phoneInput.setText(phone);
        dialog.binding.agreementCheckBox.performClick();
        dialog.binding.titleText.performClick();
        return dialog;
    }

    /** Mine tab → avatar → login screen → phone-code dialog: asks for the code, types it, ticks the box, logs in; the login screen closes. */
    public static WechatLoginActivity loginByPhone(MainActivity main, String phone) throws InterruptedException {
        WechatLoginActivity login = openLoginScreen(main);
        PhoneLoginDialog dialog = askCode(login, phone);
        StartTest.waitFor(() -> LocalServer.smsCode(phone) != null);
        dialog.binding.codeInput.setText(LocalServer.smsCode(phone));
        dialog.binding.subtitleText.performClick();
        StartTest.waitFor(login::isFinishing);
        return login;
    }

    /** The main screen with a user logged in by phone, the screens the login started forgotten. */
    public static MainActivity loggedIn(String phone) throws InterruptedException {
        MainActivity main = startMain();
        loginByPhone(main, phone);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Login screen → WeChat button → agreement dialog confirmed: the WeChat stand-in answers with its account's code. */
    public static WechatLoginActivity loginByWechat(MainActivity main, String account) throws InterruptedException {
        WeChatApp.install(account);
        WechatLoginActivity login = openLoginScreen(main);
        login.getBinding().closeButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(com.priratra.globallibs.R.id.confirm).performClick();
        WeChatApp.answer();
        StartTest.waitFor(login::isFinishing);
        return login;
    }

    /** Taps the confirm button of the tip dialog shown last on activity. */
    public static void confirmTip(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ((BaseTipDialog) activity.getSupportFragmentManager().findFragmentByTag("BaseTipDialog")).binding.messageText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
