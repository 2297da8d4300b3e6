/*
 * Drives the VIP flows through real screens against the local server, which the class rule starts
 * once for all tests. Each test starts the main screen, logs in (by phone, or by WeChat in one
 * test) and opens the VIP centre or the ad dialog. It waits for the server's plan data, then
 * clicks through a purchase, the coupon or the customer centre. The payment outcome comes from
 * PayTask.answer, a static hook that one test sets and the @After resets. The outcome is checked
 * against the server's order record and SessionManager's member check.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.d_2;
import androidx.fragment.app.Fragment;

import com.priratra.aipainter.ui.activities.CustomerCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.SessionManager;
import com.velritec.aipainter.databinding.ActivityVipCenterBinding;
import com.velritec.aipainter.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import server.LocalServerRule;
import server.WeChatApp;

/** VIP jobs: the VIP centre's plans and payment, the limited-time coupon, the customer centre. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * The class shares one server, so orders and feedback pile up across tests. Tests therefore
     * read only the latest entry, or compare against a value taken before acting.
     */
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    @After
    public void unpaid() {
        // PayTask.answer is static and outlives a test, and the paid test installs a stub that
        // marks orders paid. Clearing it keeps the other tests on the unpaid path, where they
        // expect the failure toast.
        PayTask.answer = null;
    }

    /** Logs in, then mine tab → VIP row → the VIP centre with the server's plans shown. */
    static VipCenterActivity openVipCentre(MainActivity main, String phone) throws InterruptedException {
        // The phone login goes through the mine tab, so main is left on that tab, which the
        // overload below casts.
        TestLogin.loginByPhone(main, phone);
        return openVipCentre(main);
    }

    /** The logged-in user's mine tab → VIP row → the VIP centre with the server's plans shown. */
    static VipCenterActivity openVipCentre(MainActivity main) throws InterruptedException {
        // Assumes the mine tab is the one shown, as it is after a login; the cast throws
        // otherwise.
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        mine.getBinding().p.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), next.getComponent().getClassName());
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class, next).setup().get();
        // The plans load asynchronously. Waiting until the product id holds the server's value
        // makes sure the prices are in before callers read them.
        StartTest.waitFor(() -> "196".equals(vip.vipCenterData.productId));
        return vip;
    }

    /** The texts a plan card shows. */
    static List<String> shown(ViewGroup card) {
        // Collects texts depth-first in child order. Every leaf is cast to TextView, so a card
        // holding any other plain view makes this throw.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            View child = card.getChildAt(i);
            if (child instanceof ViewGroup) {
                texts.addAll(shown((ViewGroup) child));
            } else {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void plansShowTheServerPricesAndUnpaidLeavesTheUserNonVip() throws Exception {
        VipCenterActivity vip = openVipCentre(TestLogin.startMain(), "13800001501");
        ActivityVipCenterBinding b = vip.getBinding();
        // Cards are read through their own bindings, not in price order: first 198.00, third
        // 168.00, second 36.00.
        assertTrue(shown(b.firstPlan.rootLayout).contains("¥198.00"));
        assertTrue(shown(b.thirdPlan.rootLayout).contains("¥168.00"));
        assertTrue(shown(b.secondPlan.rootLayout).contains("¥36.00"));

        // Third card, then firstAction, then thirdAction. The paid test uses the same firstAction
        // and thirdAction pair with PayTask.answer set, and the WeChat test's secondAction pair
        // reaches WeChat's pay entry instead.
        b.thirdPlan.rootLayout.performClick();
        b.firstAction.performClick();
        // Taken before the order is placed, so the wait below proves that a new order exists, not
        // one left on the shared server by an earlier test.
        String before = LocalServer.lastOrderNo();
        b.thirdAction.performClick();
        StartTest.waitFor(() -> !Objects.equals(before, LocalServer.lastOrderNo()));
        // With no PayTask.answer the payment fails and this failure toast shows. The order stays
        // unpaid and the centre stays open.
        StartTest.waitFor(() -> "请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalServer.isPaid(LocalServer.lastOrderNo()));
        assertFalse(SessionManager.getInstance().checkMember());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void wechatPayCancelledReachesThePayEntryAndLeavesTheUserNonVip() throws Exception {
        MainActivity main = TestLogin.startMain();
        TestLogin.loginByWechat(main, "wx-vip-1506");
        // No phone login here: the WeChat login has already left the user logged in.
        VipCenterActivity vip = openVipCentre(main);
        vip.getBinding().secondAction.performClick();
        vip.getBinding().thirdAction.performClick();
        // the pay request reaches WeChat once PrePay has answered: answer() waits for it
        assertTrue(WeChatApp.answer() instanceof WXPayEntryActivity);
        // The pay entry ends in the same failure toast and unpaid state as the other payment path.
        StartTest.waitFor(() -> "请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalServer.isPaid(LocalServer.lastOrderNo()));
        assertFalse(SessionManager.getInstance().checkMember());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void adVipDialogShowsThePlansAndUnpaidLeavesTheUserNonVip() throws Exception {
        MainActivity main = TestLogin.startMain();
        TestLogin.loginByPhone(main, "13800001505");
        // Idling lets the home tab's fragment attach before it is cast.
        main.getBinding().layoutHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IndexFragment index = (IndexFragment) StartTest.shownTab(main);
        index.binding.promptEditText.setText("海边的灯塔与星空");
        // Once a prompt is typed, this click is what brings up the ADVipDialog that the wait below
        // looks for.
        index.binding.footerContainer.performClick();
        // dialog(main) is looked up again on every poll because the fragment is added
        // asynchronously and is null until then. Its plan data arrive after that.
        StartTest.waitFor(() -> dialog(main) != null && dialog(main).vipCenter != null && "196".equals(dialog(main).vipCenter.productId));
        ADVipDialog dialog = dialog(main);
        assertTrue(shown(dialog.binding.thirdPlan.rootLayout).contains("¥168.00"));

        dialog.binding.thirdPlan.rootLayout.performClick();
        dialog.binding.alipayLayout.performClick();
        // buyButton is tapped only once it reports enabled, after a plan and a payment method have
        // been chosen.
        StartTest.waitFor(dialog.binding.buyButton::isEnabled);
        String before = LocalServer.lastOrderNo();
        dialog.binding.buyButton.performClick();
        StartTest.waitFor(() -> !Objects.equals(before, LocalServer.lastOrderNo()));
        StartTest.waitFor(() -> "请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalServer.isPaid(LocalServer.lastOrderNo()));
        assertFalse(SessionManager.getInstance().checkMember());
        // The failure leaves the dialog showing, so the user can choose again.
        assertTrue(dialog.isDialogShowing());
    }

    /**
     * Returns the first ADVipDialog among main's fragments, or null while none is added. It is
     * polled by the wait in the test above.
     */
    static ADVipDialog dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ADVipDialog) {
                return (ADVipDialog) f;
            }
        }
        return null;
    }

    @Test
    public void paidByTheProviderMakesTheUserVip() throws Exception {
        MainActivity main = TestLogin.startMain();
        VipCenterActivity vip = openVipCentre(main, "13800001502");
        // Marks the latest order paid on the server and returns the status string that the app
        // treats as success, as the finish and membership asserts below show.
        PayTask.answer = order -> {
            LocalServer.markPaid(LocalServer.lastOrderNo());
            return "9000";
        };
        vip.getBinding().firstAction.performClick();
        vip.getBinding().thirdAction.performClick();
        // The centre finishes on success. Waiting for that puts the asserts after the membership
        // update.
        StartTest.waitFor(vip::isFinishing);
        assertTrue(LocalServer.isPaid(LocalServer.lastOrderNo()));
        assertTrue(SessionManager.getInstance().checkMember());
        // Runs pending main-looper work so the mine tab has refreshed before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) StartTest.shownTab(main);
        assertEquals(View.VISIBLE, mine.getBinding().version.getVisibility());
        assertEquals("永久会员", mine.getBinding().q.getText().toString());
    }

    @Test
    public void couponLowersTheShownPriceOnce() throws Exception {
        VipCenterActivity vip = openVipCentre(TestLogin.startMain(), "13800001503");
        ActivityVipCenterBinding b = vip.getBinding();
        // Prices are two-decimal strings: the coupon takes 198.00 down to 98.00.
        assertEquals("198.00", vip.vipCenterData.price);
        // The hoursView click lowers the plan data's price; the idle lets that change land.
        b.hoursView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("98.00", vip.vipCenterData.price);
        // After the minutesView click, the description text carries the lowered price too, not
        // only the data.
        b.minutesView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("98.00", b.tvDespription.getText().toString());

        // The taken coupon holds for the next visit while its 30 minutes last, taken off once; then it runs out.
        VipCenterActivity again = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // A fresh centre built with no intent must reload the plans and still get 98.00. So the
        // taken coupon is kept outside any one activity.
        StartTest.waitFor(() -> "196".equals(again.vipCenterData.productId) && "98.00".equals(again.vipCenterData.price));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("98.00", again.getBinding().tvDespription.getText().toString());
        // Puts the stored endtime one millisecond in the past, so the next centre finds the
        // coupon's time over.
        d_2.n().putLong("endtime", System.currentTimeMillis() - 1).commit();
        VipCenterActivity later = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        StartTest.waitFor(() -> "196".equals(later.vipCenterData.productId));
        shadowOf(Looper.getMainLooper()).idle();
        // With the end passed, the full 198.00 comes back.
        assertEquals("198.00", later.getBinding().tvDespription.getText().toString());
    }

    @Test
    public void customerCentreCopiesContactsAndSendsAMessage() throws Exception {
        VipCenterActivity vip = openVipCentre(TestLogin.startMain(), "13800001504");
        // fifthAction starts the customer centre, which is then built by hand from the recorded
        // intent.
        vip.getBinding().fifthAction.performClick();
        Intent next = shadowOf(vip).getNextStartedActivity();
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class, next).setup().get();
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each button overwrites the clipboard, so item 0 after each click shows the value that
        // button copied.
        centre.getBinding().btnType.performClick();
        assertEquals("service_account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        centre.getBinding().btnWechat.performClick();
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        centre.getBinding().btnEmail.performClick();
        assertEquals("support@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        centre.getBinding().contentInput.setText("开通会员后仍有次数限制");
        centre.getBinding().contactInput.setText("13800001504");
        centre.getBinding().btnSubmit.performClick();
        // Submitting posts the feedback and closes the centre. Waiting for finish puts the read
        // after the post.
        StartTest.waitFor(centre::isFinishing);
        // The server keeps each feedback as fields joined by '|': here null, the contact and the
        // content. The last entry is read because other tests add to the same list.
        assertEquals("null|13800001504|开通会员后仍有次数限制", LocalServer.feedbacks.get(LocalServer.feedbacks.size() - 1));
    }

    @Test
    public void theKeyboardKeepsTheCustomerCentresSubmitButtonJustAboveIt() throws Exception {
        VipCenterActivity vip = openVipCentre(TestLogin.startMain(), "13800001505");
        vip.getBinding().fifthAction.performClick();
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        View content = centre.getBinding().content;
        View submit = centre.getBinding().btnSubmit;
        // The root's height is the full window before any keyboard shows.
        int root = content.getRootView().getHeight();
        int[] at = new int[2];
        // the keyboard opens, grows by a row of suggestions, shrinks back; each change is a layout pass
        for (int keyboard : new int[] {root / 3, root / 3 + 40, root / 3}) {
            // Shrinks the display by the keyboard's height and fires a global layout, as the
            // keyboard would. For example, with a root of 900, keyboards of 300 and 340 put the
            // button's bottom at 600, then 560.
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(root - keyboard);
            content.getViewTreeObserver().dispatchOnGlobalLayout();
            submit.getLocationInWindow(at);
            // The window location gives the top edge, and adding the height gives the bottom. That
            // bottom must meet the visible height exactly, not merely fit above it.
            assertEquals(root - keyboard, at[1] + submit.getHeight());
        }
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(root);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // With the keyboard gone, the content must scroll back to 0.
        assertEquals(0, content.getScrollY());
    }
}
