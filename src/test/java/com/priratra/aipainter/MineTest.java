/*
 * Drives the mine tab and the screens it opens, including feedback with an attachment, complaints,
 * customer service and chat, account deletion, the legal pages and consent revocation, against
 * LocalServer under Robolectric. The helpers mine() and open() switch to the tab and turn a tapped
 * view's started intent into a built activity, pick() answers the system file picker, and
 * confirmTip() taps the showing tip dialog. Results are checked through the views, the
 * SessionManager state and what LocalServer recorded, such as feedbacks, orders, users and TLS
 * hosts. LocalServer.feedbacks keeps earlier tests' entries, so the tests note its size before
 * submitting and read from that index on.
 */
package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.fragment.MineFragment;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.activities.ChatActivity;
import com.priratra.globallibs.ui.activities.ComplaintActivity;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.activities.RevokePrivacyPolicyActivity;
import com.priratra.globallibs.ui.dialog.BaseTipDialog;
import com.priratra.globallibs.ui.dialog.IssueDetailsDialog;
import com.velritec.aipainter.R;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import listener.ResultCallback;
import server.LocalServer;
import server.LocalServerRule;

/** The mine tab and the support screens it opens, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /**
     * Taps the mine tab, drains the looper so the fragment switch commits, and returns whichever
     * tab is shown, cast to MineFragment.
     */
    static MineFragment mine(MainActivity main) {
        main.getBinding().layoutMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragment) StartTest.shownTab(main);
    }

    /** Taps a view and opens the screen it started. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent that the tap started from this activity and requires it to target the
        // expected class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the screen from that same intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void profileShowsTheUserAndVipState() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001601");
        MineFragment mine = mine(main);
        assertEquals(SessionManager.getInstance().getMember().nickname, mine.getBinding().languagevalue.getText().toString());
        // Before any purchase the version view, which later shows the paid state, is hidden.
        assertEquals(View.GONE, mine.getBinding().version.getVisibility());
        // the VIP row opens the VIP centre for a logged-in user
        mine.getBinding().p.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a lifetime order paid (only test code can pay): after the user is refreshed, badge and 永久会员, no VIP row
        HashMap<String, String> order = new HashMap<>();
        order.put("skuid", "196");
        order.put("type", "wxapp");
        boolean[] ordered = new boolean[1];
        // Posts a PrePay order for sku 196 of type wxapp directly through the API; only success
        // sets the flag, so a failed order leaves the wait below unsatisfied.
        ServiceClient.getInstance().api.post(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ordered[0] = true;
            }

            @Override
            public void onFailure(Object error) {
            }
        }, "/user/PrePay", order);
        StartTest.waitFor(() -> ordered[0]);
        // Marks the newest order as paid on the server; fetchUserInfo then refreshes the member so
        // the tab can show the lifetime state.
        LocalServer.markPaid(LocalServer.lastOrderNo());
        SessionManager.getInstance().fetchUserInfo(null);
        StartTest.waitFor(() -> mine.getBinding().version.getVisibility() == View.VISIBLE);
        assertEquals("永久会员", mine.getBinding().q.getText().toString());
        assertEquals(View.GONE, mine.getBinding().p.getVisibility());
    }

    /** Picks a file in the system picker the form opened. */
    static void pick(Activity form, byte[] data) throws Exception {
        // a log file: the test host's ImageDecoder can't preview a picked picture
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app.log");
        // Each call overwrites the same app.log file in the cache directory.
        Files.write(file.toPath(), data);
        Uri uri = Uri.fromFile(file);
        // The form must have started ACTION_OPEN_DOCUMENT for a result; the test answers it with
        // RESULT_OK and the file's URI.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static CustomerServiceActivity customerService(MainActivity main) {
        // The customer service screen opens from the mine tab's view o.
        return open(main, mine(main).getBinding().o, CustomerServiceActivity.class);
    }

    @Test
    public void feedbackWithAnAttachmentReachesTheServer() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001602");
        CustomerServiceActivity service = customerService(main);
        FeedBackV2Activity form = open(service, service.binding.llOnline, FeedBackV2Activity.class);
        RecyclerView list = form.binding.recyclerView;
        // The list needs a measure and a layout pass before it has child views; child 0 is the add
        // cell that opens the picker.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.getChildAt(0).findViewById(R.id.img_thumbnail).performClick();
        // Text bytes let the uploaded file be compared with the original as a string.
        byte[] picture = "生成失败 10008".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        pick(form, picture);
        // One pick leaves exactly one attachment URI.
        assertEquals(1, form.attachAdapter.getUris().length);
        // a holder that showed the add cell, bound to the attachment: remove button back, no add click
        RecyclerView.ViewHolder cell = form.attachAdapter.onCreateViewHolder(list, 0);
        form.attachAdapter.onBindViewHolder(cell, 0);
        form.attachAdapter.onBindViewHolder(cell, 1);
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.img_remove).getVisibility());
        assertFalse(cell.itemView.findViewById(R.id.img_thumbnail).hasOnClickListeners());
        ((EditText) form.findViewById(R.id.content)).setText("生成的图片太暗");
        ((EditText) form.findViewById(R.id.contact)).setText("13800001602");
        int before = LocalServer.feedbacks.size();
        form.findViewById(R.id.btn_feedback_submit).performClick();
        StartTest.waitFor(() -> LocalServer.feedbacks.size() > before);
        String sent = LocalServer.feedbacks.get(before);
        // The record holds "null", the contact and the text, then the attachment link, which
        // starts with the server's FILES prefix and sits between [IMG] and [/IMG].
        assertTrue(sent, sent.startsWith("null|13800001602|生成的图片太暗\n[IMG]" + LocalServer.FILES));
        // The + 5 skips the five characters of "[IMG]", leaving only the URL.
        String url = sent.substring(sent.indexOf("[IMG]") + 5, sent.indexOf("[/IMG]"));
        // toASCIIString percent-encodes any non-ASCII characters before the URL is opened, and the
        // downloaded bytes must match what was picked.
        try (InputStream in = new java.net.URL(new URI(url).toASCIIString()).openStream()) {
            assertEquals(new String(picture, java.nio.charset.StandardCharsets.UTF_8), new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
        StartTest.waitFor(form::isFinishing);
    }

    @Test
    public void attachmentThatCannotBeUploadedFailsTheFeedback() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001607");
        CustomerServiceActivity service = customerService(main);
        FeedBackV2Activity form = open(service, service.binding.llOnline, FeedBackV2Activity.class);
        form.binding.recyclerView.measure(0, 0);
        form.binding.recyclerView.layout(0, 0, 1000, 300);
        form.binding.recyclerView.getChildAt(0).findViewById(R.id.img_thumbnail).performClick();
        pick(form, new byte[] {1});
        // The picked file is deleted before submitting, so its upload cannot read it: the form
        // still finishes, but nothing new is recorded.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "app.log").delete();
        ((EditText) form.findViewById(R.id.content)).setText("上传不了附件");
        ((EditText) form.findViewById(R.id.contact)).setText("13800001607");
        int before = LocalServer.feedbacks.size();
        form.findViewById(R.id.btn_feedback_submit).performClick();
        StartTest.waitFor(form::isFinishing);
        assertEquals(before, LocalServer.feedbacks.size());
    }

    @Test
    public void missingOrShortContactShowsItsError() throws Exception {
        MainActivity main = TestLogin.startMain();
        // the overseas build (APP_NATION global) opens this form from the feedback row
        config.AppConfig.isDomestic = false;
        FeedbackActivity form = open(main, mine(main).getBinding().o, FeedbackActivity.class);
        int sent = LocalServer.feedbacks.size();
        ((EditText) form.findViewById(R.id.content)).setText("无法保存图片");
        // Empty contact gives the feedback_not_enough toast, and a five-digit contact gives
        // contact_length_tip; neither submission reaches the server and the form stays open.
        form.findViewById(R.id.textview_submit).performClick();
        assertEquals(form.getString(R.string.feedback_not_enough), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.contact)).setText("12345");
        form.findViewById(R.id.textview_submit).performClick();
        assertEquals(form.getString(R.string.contact_length_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, LocalServer.feedbacks.size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void complaintReachesTheServerWithItsReason() throws Exception {
        MainActivity main = TestLogin.startMain();
        ComplaintActivity form = open(main, mine(main).getBinding().item1, ComplaintActivity.class);
        form.binding.contentInput.setText("图片内容不适");
        form.binding.contactInput.setText("13800001604");
        // Submitting with no reason chosen gives the complaint_incomplete toast.
        form.binding.secondActionText.performClick();
        assertEquals(form.getString(R.string.complaint_incomplete), ShadowToast.getTextOfLatestToast());
        form.binding.secondOptionLayout.performClick();
        form.binding.secondActionText.performClick();
        StartTest.waitFor(form::isFinishing);
        // The record is the reason's number, the contact, then the reason's label and the text
        // joined by a comma.
        assertEquals("2|13800001604|血腥暴力,图片内容不适", LocalServer.feedbacks.get(LocalServer.feedbacks.size() - 1));
    }

    @Test
    public void customerServiceListsTheFaqOpensOneAndTheChat() throws Exception {
        MainActivity main = TestLogin.startMain();
        CustomerServiceActivity service = customerService(main);
        RecyclerView list = service.binding.recyclerView;
        // Waits until the FAQ list has loaded its four entries.
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        // A 2000-pixel-tall layout gives every row a view, so child 1 is the second entry.
        list.layout(0, 0, 1000, 2000);
        View second = list.getChildAt(1);
        assertEquals("生成失败怎么办？", ((TextView) second.findViewById(2131231186)).getText().toString());
        second.performClick();
        // Tapping a row shows an IssueDetailsDialog with that entry's title and answer.
        StartTest.waitFor(() -> service.getSupportFragmentManager().findFragmentByTag("IssueDetailsDialog") != null);
        IssueDetailsDialog issue = (IssueDetailsDialog) service.getSupportFragmentManager().findFragmentByTag("IssueDetailsDialog");
        assertEquals("生成失败怎么办？", issue.binding.topTitle.getText().toString());
        assertEquals("请检查网络后重试；描述中请不要包含敏感词。", issue.binding.detailView.getText().toString());

        ChatActivity chat = open(service, service.binding.constCategoryOnlineService, ChatActivity.class);
        String page = shadowOf(chat.webView).getLastLoadedUrl();
        // The chat page must carry a visitor_id parameter, and the server must have seen TLS
        // connections to both hosts.
        assertTrue(page, page.startsWith("https://www.support.example/chat/kefuchat.html?") && page.contains("visitor_id="));
        assertTrue(LocalServer.tlsHosts.toString(), LocalServer.tlsHosts.containsAll(List.of("api.example", "res.example")));
        // the page's file input: a cancelled pick answers it with no files
        Object[] answer = {"none"};
        shadowOf(chat.webView).getWebChromeClient().onShowFileChooser(chat.webView, files -> answer[0] = files, null);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // answer starts as "none", so null here proves the callback ran with no files.
        assertNull(answer[0]);
    }

    @Test
    public void deletingTheAccountRemovesItAndLogsOut() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001606");
        int uid = SessionManager.getInstance().getMember().id;
        MineFragment mine = mine(main);
        mine.getBinding().item2.performClick();
        // Account deletion asks for two confirmations before the request is sent.
        confirmTip(main);
        confirmTip(main);
        // After logout the tab's nickname falls back to the empty_nickname text, and the server no
        // longer has the uid.
        StartTest.waitFor(() -> main.getString(R.string.empty_nickname).equals(mine.getBinding().languagevalue.getText().toString()));
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(LocalServer.hasUser(uid));
        assertEquals(main.getString(R.string.delete_account_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void legalPagesAndTheNoticeOpen() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001608");
        MineFragment mine = mine(main);
        // Each legal link opens a dialog whose WebView URL shownPage reads.
        mine.getBinding().n.performClick();
        assertEquals("http://www.docs.example/legal/privacy_policy.html", shownPage());
        mine.getBinding().menus.performClick();
        assertEquals("http://www.docs.example/legal/user_agreement.html", shownPage());
        mine.getBinding().karmavalue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseTipDialog notice = (BaseTipDialog) main.getSupportFragmentManager().findFragmentByTag("BaseTipDialog");
        // The notice's tip dialog shows R.string.sm on its confirm text and hides its title;
        // confirming removes it.
        assertEquals(main.getString(R.string.sm), notice.binding.confirmText.getText().toString());
        assertEquals(View.GONE, notice.binding.titleText.getVisibility());
        confirmTip(main);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BaseTipDialog"));
    }

    static String shownPage() {
        // Reads the newest dialog Robolectric tracked, which must still be showing, and returns
        // the URL last loaded into its WebView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return shadowOf((WebView) dialog.findViewById(2131231783)).getLastLoadedUrl();
    }

    /** Taps the confirm button of the tip dialog on screen. */
    static void confirmTip(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseTipDialog tip = null;
        // Keeps the last showing BaseTipDialog among the fragments; if none is showing, tip stays
        // null and the tap below throws NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseTipDialog && ((BaseTipDialog) f).isDialogShowing()) {
                tip = (BaseTipDialog) f;
            }
        }
        // The tap goes to messageText, and the following idle lets the resulting dismissal or next
        // dialog run.
        tip.binding.messageText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void revokingConsentAsksForItAgainOnTheNextStart() throws Exception {
        MainActivity main = TestLogin.loggedIn("13800001607");
        RevokePrivacyPolicyActivity revoke = open(main, mine(main).getBinding().menuItem, RevokePrivacyPolicyActivity.class);
        revoke.binding.textViewSubmit.performClick();
        // peekNextStartedActivity leaves the intent queued, so the same intent is taken below once
        // logout is checked.
        StartTest.waitFor(() -> shadowOf(revoke).peekNextStartedActivity() != null);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        Intent next = shadowOf(revoke).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The relaunched launcher shows its privacy dialog again because consent was revoked.
        assertNotNull(StartTest.privacyDialog(launcher));
    }
}
