package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.SessionManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServerRule;

/** Login and account jobs, through the login screen and the phone-code dialog against the local server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    @Test
    public void phoneLoginShowsTheUserOnTheMineTab() throws Exception {
        MainActivity main = TestLogin.startMain();
        WechatLoginActivity login = TestLogin.loginByPhone(main, "13800000001");
        StartTest.waitFor(login::isFinishing);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertTrue(d_2.p().getInt("mmkv_credential_uid", 0) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        assertEquals(SessionManager.getInstance().getMember().nickname, mine.getBinding().h.getText().toString());
    }
}
