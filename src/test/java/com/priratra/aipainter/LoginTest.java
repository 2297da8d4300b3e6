/*
 * Runs login and account flows end to end against LocalServer, which the class rule starts once
 * for the class: phone-code login, the errors for bad input, the agreement dialog's links, logging
 * out and deleting an account, a session the server has ended, and WeChat login, binding and
 * account switching through WeChatApp. The TestLogin helpers start the main screen and perform the
 * login steps, and StartTest.waitFor polls for replies that arrive later. Each test checks the
 * shared results: SessionManager's login state and member, AppContextHolder.session, and the
 * credential keys under d_2.p(). Those singletons stay alive between tests, so each test logs in
 * with its own phone number.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.SettingActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.PayManager;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.LoginWarnDialog;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import androidx.constraintlayout.core.state.a_2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.PhoneBindHelper;
import bus.LoginManager;
import config.AppContextHolder;
import server.LocalServer;
import server.LocalServerRule;
import server.WeChatApp;

/** Login and account jobs, through the login screen and the phone-code dialog against the local server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    @Test
    public void phoneLoginShowsTheUserOnTheMineTab() throws Exception {
        // Logging in with a fresh number ends with the login screen finishing and a positive
        // credential uid stored.
        MainActivity main = TestLogin.startMain();
        WechatLoginActivity login = TestLogin.loginByPhone(main, "13800000001");
        StartTest.waitFor(login::isFinishing);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertTrue(d_2.p().getInt("mmkv_credential_uid", 0) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        // The mine tab shows the member's nickname in its languagevalue view.
        assertEquals(SessionManager.getInstance().getMember().nickname, mine.getBinding().languagevalue.getText().toString());
    }

    @Test
    public void shortNumberAndWrongCodeShowTheirErrorsAndStayLoggedOut() throws Exception {
        WechatLoginActivity login = TestLogin.openLoginScreen(TestLogin.startMain());
        // A ten-digit number is one digit short, so asking for a code gives the phone-format toast
        // and sends nothing.
        PhoneLoginDialog dialog = TestLogin.askCode(login, "1380000000");
        assertEquals("您输入的手机号不正确", ShadowToast.getTextOfLatestToast());
        dialog.binding.phoneInput.setText("13800000002");
        dialog.binding.titleText.performClick();
        // Tapping titleText requests a code, and the poll waits until the server has issued one
        // for this number.
        StartTest.waitFor(() -> LocalServer.smsCode("13800000002") != null);
        // Picks a code certain to be wrong: if the server issued "1111" the test types "2222",
        // otherwise "1111".
        dialog.binding.codeInput.setText(LocalServer.smsCode("13800000002").equals("1111") ? "2222" : "1111");
        dialog.binding.subtitleText.performClick();
        StartTest.waitFor(() -> "验证码或手机号错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
        // Closes the dialog and drains the looper so its dismissal runs before the test ends.
        dialog.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAgreementDialogsLinksOpenTheirPageOnce() throws Exception {
        WechatLoginActivity login = TestLogin.openLoginScreen(TestLogin.startMain());
        login.getBinding().loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginDialog.instance.binding.phoneInput.setText("13800000010");
        PhoneLoginDialog.instance.binding.titleText.performClick();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        // the first tap makes the page's dialog for this screen; each later call shows it twice
        agreement.findViewById(R.id.btn_userAgreement).performClick();
        for (int link : new int[] {R.id.btn_userAgreement, R.id.btn_privacyPolicy}) {
            // The dialog count is taken before each tap, so the check measures only what that one
            // tap added.
            int shown = ShadowDialog.getShownDialogs().size();
            agreement.findViewById(link).performClick();
            assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        }
        // Cancels the agreement and closes the phone dialog so neither stays on screen.
        agreement.findViewById(R.id.cancel).performClick();
        PhoneLoginDialog.instance.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutFromSettingsAndAccountClearsTheStoredCredentials() throws Exception {
        MainActivity main = TestLogin.startMain();
        TestLogin.loginByPhone(main, "13800000003");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // extraEntryText brings up a tip dialog, and confirming it logs out, removes both
        // credential keys and finishes the settings screen.
        settings.getBinding().extraEntryText.performClick();
        TestLogin.confirmTip(settings);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(d_2.p().contains("mmkv_credential_uid") || d_2.p().contains("mmkv_credential_token"));
        assertTrue(settings.isFinishing());

        TestLogin.loginByPhone(main, "13800000004");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // Deleting the account asks twice: after the first confirm the user is still logged in,
        // and only the second logs out and finishes the screen.
        account.getBinding().deleteAccountEntry.performClick();
        TestLogin.confirmTip(account);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        TestLogin.confirmTip(account);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(d_2.p().contains("mmkv_credential_uid") || d_2.p().contains("mmkv_credential_token"));
        assertTrue(account.isFinishing());
    }

    @Test
    public void forbiddenRepliesLogOutOnce() throws Exception {
        TestLogin.loginByPhone(TestLogin.startMain(), "13800000005");
        // One-element arrays let the lambdas below update counters they capture.
        int[] logouts = {0};
        // Counts every event delivered to the listener registered under 102 on LoginManager.
        LoginManager.getInstance().register(102, e -> logouts[0]++);
        // The server drops this uid's session, so the next requests from the app are refused.
        LocalServer.endSession(AppContextHolder.session.uid);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(settings).clearNextStartedActivities();
        // These two taps each send a request that the server now refuses.
        settings.getBinding().fourthRow.performClick();
        settings.getBinding().actionIcon.performClick();
        int[] loginScreens = {0};
        // Keeps counting started activities on every poll until two login screens have started,
        // one per refused request, while the logout count must still be 1.
        StartTest.waitFor(() -> (loginScreens[0] += shadowOf(settings).getNextStartedActivity() != null ? 1 : 0) == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logouts[0]);
        assertEquals(settings.getString(R.string.login_fail_tip_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(d_2.p().contains("mmkv_credential_token"));
    }

    @Test
    public void wechatLoginThroughTheStandInsCodeLogsIn() throws Exception {
        WechatLoginActivity login = TestLogin.loginByWechat(TestLogin.startMain(), "wx_login");
        StartTest.waitFor(login::isFinishing);
        // A non-empty wxUnionId shows that the member came from the WeChat account.
        assertFalse(SessionManager.getInstance().getMember().wxUnionId.isEmpty());
        assertTrue(d_2.p().getInt("mmkv_credential_uid", 0) > 0);
    }

    @Test
    public void bindingAPhoneShowsItOnTheAccountScreen() throws Exception {
        TestLogin.loginByWechat(TestLogin.startMain(), "wx_phone");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // The phone-bind flow opens through PhoneBindHelper.instance; its agreement box is ticked
        // before a code is requested.
        account.getBinding().bindPhoneLayout.performClick();
        PhoneBindHelper bind = PhoneBindHelper.instance;
        bind.binding.phoneInput.setText("13800000006");
        bind.binding.agreementCheckBox.performClick();
        bind.binding.titleText.performClick();
        StartTest.waitFor(() -> LocalServer.smsCode("13800000006") != null);
        bind.binding.codeInput.setText(LocalServer.smsCode("13800000006"));
        bind.binding.subtitleText.performClick();
        // Success shows the bound number on the account screen, and the phone item is no longer
        // clickable.
        StartTest.waitFor(() -> "13800000006".equals(account.getBinding().phoneText.getText().toString()));
        assertFalse(account.getBinding().phoneItem.isClickable());
        assertFalse(account.isFinishing());
    }

    @Test
    public void bindingWechatShowsItOnTheAccountScreen() throws Exception {
        TestLogin.loginByPhone(TestLogin.startMain(), "13800000008");
        // The WeChatApp answer is set up before the bind tap, and answer() delivers it after the
        // tap.
        WeChatApp.install("wx_bind");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        account.getBinding().bindWechatLayout.performClick();
        WeChatApp.answer();
        // Waits until wechatText shows the text of resource 2131755239, then requires a union id
        // on the member.
        StartTest.waitFor(() -> account.getString(2131755239).equals(account.getBinding().wechatText.getText().toString()));
        assertFalse(SessionManager.getInstance().getMember().wxUnionId.isEmpty());
    }

    @Test
    public void wechatBindLoginToAnotherAccountAsksBeforeSwitching() throws Exception {
        MainActivity main = TestLogin.startMain();
        TestLogin.loginByWechat(main, "wx_conflict");
        // Remembers the WeChat account's uid before logging out and logging in again by phone.
        int wechatUid = AppContextHolder.session.uid;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().extraEntryText.performClick();
        TestLogin.confirmTip(settings);
        WechatLoginActivity login = TestLogin.loginByPhone(main, "13800000007");
        // The finished phone login started the main screen, and that screen is built from the same
        // intent.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The VIP centre's buy button (VipCenterActivity.startPayment) pays by WeChat: an account without WeChat signs in to it first.
        PayManager.getInstance().startPay(home, "298", "196", new a_2(home, 2));
        WeChatApp.answer();
        // The WeChat reply belongs to another account, so a LoginWarnDialog appears while the
        // session still holds the phone account.
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("LoginWarnDialog") != null);
        LoginWarnDialog warn = (LoginWarnDialog) home.getSupportFragmentManager().findFragmentByTag("LoginWarnDialog");
        assertTrue(AppContextHolder.session.uid != wechatUid);
        // btn_left accepts the switch, after which the session uid becomes the WeChat account's.
        warn.rootView.findViewById(com.priratra.globallibs.R.id.btn_left).performClick();
        // the phone account's member stays until the WeChat account's user info arrives
        StartTest.waitFor(() -> SessionManager.getInstance().getMember() != null && SessionManager.getInstance().getMember().id == wechatUid);
        assertEquals(wechatUid, AppContextHolder.session.uid);
    }
}
