/*
 * Handles the two buttons of the newer feedback screen: code 0 submits and any other code closes
 * the screen. Before submitting, the content text is checked against a set of text commands. A
 * matching command changes session or debug settings and shows a toast, and no feedback is sent.
 * Text that matches none of them goes through the normal checks: both fields must be non-empty and
 * the contact at least six characters long. It is then sent with the attachment URIs through
 * AppHolder.submitFeedback while a loading dialog is shown.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.priratra.globallibs.R;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;
import com.priratra.globallibs.ui.dialog.Loading;

import java.util.HashMap;

import config.AppContextHolder;
import app.core.AppHolder;
import toast.Toaster;
import app.ui.listeners.ResultCallback;
import utils.AppUtils;

public final class FeedBackV2ClickListener implements View.OnClickListener {
    public final int action;
    public final FeedBackV2Activity activity;

    public FeedBackV2ClickListener(FeedBackV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EditText contentText = (EditText) activity.findViewById(R.id.content);
                EditText contactText = (EditText) activity.findViewById(R.id.contact);
                String content = contentText.getText().toString();
                String contact = contactText.getText().toString();
                AppHolder.getInstance();
                // Hidden debug commands typed into the content field are handled instead of being sent.
                boolean startsWith = content.startsWith("UID0AUTHSTRO");
                String tryFixUrl = null;
                String[] authParts;
                // The session form needs both the fixed prefix and the fixed suffix; if either is
                // missing, authParts stays null and the other commands are tried.
                if (!startsWith || !content.endsWith("@vendor.example")) {
                    authParts = null;
                } else {
                    // After both markers are removed, splitting on "O0" puts the token first and
                    // the numeric id second; for example, a middle part "abcO042" yields ["abc",
                    // "42"].
                    authParts =
                            content.replace("UID0AUTHSTRO", "")
                                    .replace("@vendor.example", "")
                                    .split("O0");
                }
                boolean handled = false;
                if (authParts != null) {
                    // Neither failure is caught here: parseInt throws NumberFormatException when
                    // the second part is not an integer, and text without "O0" leaves a single
                    // part, so index 1 throws.
                    int uid = Integer.parseInt(authParts[1]);
                    String token = authParts[0];
                    AppContextHolder.session.update(uid, token);
                    Toaster.show(0, authParts[1] + " logged in");
                    handled = true;
                } else {
                    // The URL form is recognised by its fixed ending, and this method only echoes
                    // it back in a toast.
                    if (content.endsWith(".vendor.example/vendor_web/doceditor_inapp_tryfix.php")) {
                        tryFixUrl = content;
                    }
                    if (tryFixUrl != null) {
                        Toaster.show(0, tryFixUrl.concat(" is set"));
                        handled = true;
                    } else if (content.equals("enable_log")) {
                        AppUtils.logEnabled = true;
                        // Along with the in-memory flag, d_2.u is called with the key LOG_ENABLE
                        // and true.
                        com.bumptech.glide.d_2.u("LOG_ENABLE", true);
                        Toaster.show(0, "LOG ENABLED");
                        handled = true;
                    } else if (content.contains("change aippt apitype=")) {
                        char apiType = content.charAt(content.length() - 1);
                        Toaster.show(0, "apitype = " + apiType);
                        handled = true;
                    } else if (content.contains("change aippt apitype2=")) {
                        char apiType2 = content.charAt(content.length() - 1);
                        Toaster.show(0, "apitype2 = " + apiType2);
                        handled = true;
                    } else if (content.contains("change editor=")) {
                        char editorDigit = content.charAt(content.length() - 1);
                        // A non-digit last character stores 0, and a digit stores its value, so
                        // "change editor=1" stores 1. Only 0 and 1 get a toast, so values 2 to 9
                        // are stored without one.
                        final int numericValue =
                                Character.isDigit(editorDigit) ? Character.getNumericValue(editorDigit) : 0;
                        SharedPreferences.Editor editor = com.bumptech.glide.d_2.n();
                        editor.putInt("debugEditorType", numericValue);
                        // commit writes synchronously, so the value is saved before the toast is
                        // shown.
                        editor.commit();
                        if (numericValue == 0) {
                            Toaster.show(0, "editor = WPS");
                        } else if (numericValue == 1) {
                            Toaster.show(0, "editor = Only Office");
                        }
                        handled = true;
                    }
                }
                if (!handled) {
                    if (!content.isEmpty() && !contact.isEmpty()) {
                        // The contact must be at least 6 characters long: 5 characters gets the
                        // tip, while 6 passes.
                        if (contact.length() < 6) {
                            Toaster.showRes(R.string.contact_length_tip);
                        } else {
                            // The attachment URIs go into the params under "files" next to the
                            // content, while the contact is passed to submitFeedback as its own
                            // argument.
                            Uri[] uris = activity.attachAdapter.getUris();
                            HashMap params = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("content", content);
                            params.put("files", uris);
                            // The loading dialog is shown before the call, and ResultCallback code
                            // 10 receives the reply.
                            Loading.show(activity);
                            AppHolder.getInstance()
                                    .submitFeedback(
                                            new ResultCallback(activity, 10),
                                            contact,
                                            params);
                        }
                    } else {
                        Toaster.showRes(R.string.feedback_not_enough);
                    }
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}
