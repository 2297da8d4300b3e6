/*
 * Handles clicks from works, storage and login dialogs, picking the action by kind. Kind 0 opens
 * the preview screen for a work. Kind 1 asks the system picker for access to a storage tree and
 * closes the dialog. Kinds 3 and 4 check an 11-character phone number before sending an SMS code
 * or requesting login, and every other kind opens the app's store listing. target and extra are
 * cast per kind, so callers must pair them to match.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.globallibs.business.ResultDispatcher;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import app.bean.PreviewDataBean;
import app.core.AppHolder;
import app.login.PhoneBindHelper;
import app.login.LoginCallback;
import app.storage.StorageAccess;
import toast.Toaster;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        PreviewDataBean extraData;

        switch (kind) {
            case 0:
                WorksAdapter adapter = (WorksAdapter) target;
                extraData = (PreviewDataBean) extra;

                AppCompatActivity activity = adapter.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent intent = new Intent(activity, PreviewActivity.class);
                // The PreviewDataBean in extra is passed under "data", the same key used when the
                // preview is opened from the idea list.
                intent.putExtra("data", extraData);

                Context context = adapter.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context.startActivity(intent);
                return;
            case 1:
                Activity hostActivity = (Activity) target;
                Dialog dialog = (Dialog) extra;

                int storageState = StorageAccess.state;
                // The picker's result comes back to hostActivity's onActivityResult with this
                // request code.
                int REQUEST_CODE_ANDROID_DATA = 11289;
                Uri contentUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
                DocumentFile file = DocumentFile.fromTreeUri(hostActivity, contentUri);

                Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Asks that the granted tree be persistable, readable, writable and cover every
                // document under it, so access can outlast this session.
                int FLAG_URI_PERMISSIONS = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION;

                treeIntent.setFlags(FLAG_URI_PERMISSIONS);
                // Opens the picker at the tree named by contentUri instead of the picker's default
                // location.
                treeIntent.putExtra("android.provider.extra.INITIAL_URI", file.getUri());

                hostActivity.startActivityForResult(treeIntent, REQUEST_CODE_ANDROID_DATA);
                // Zero animation ids suppress the transition animation.
                hostActivity.overridePendingTransition(0, 0);
                dialog.dismiss();
                return;
            case 3:
                PhoneBindHelper bindHelper = (PhoneBindHelper) target;
                Activity bindActivity = (Activity) extra;

                String phoneNumber = bindHelper.binding.phoneEdit.getText().toString();
                // Only the character count is checked: any 11-character input passes, while 10 or
                // 12 characters show the invalid-number toast.
                boolean isValidLength = phoneNumber.length() == 11;

                if (isValidLength) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    // Kind 3 of ResultDispatcher receives the SMS-code result together with the
                    // bind helper and activity.
                    ResultDispatcher dispatcher = new ResultDispatcher(3, bindHelper, bindActivity);
                    sessionManager.getClass();
                    SessionManager.sendSmsCode(phoneNumber, dispatcher);
                } else {
                    Toaster.show(0, "您输入的手机号不正确");
                }
                return;
            case 4:
                PhoneLoginDialog loginDialog = (PhoneLoginDialog) target;
                Activity parentActivity = (Activity) extra;

                String loginPhoneNumber = loginDialog.binding.phoneEdit.getText().toString();
                boolean isValidLoginLength = loginPhoneNumber.length() == 11;

                if (isValidLoginLength) {
                    // Login proceeds through requestAuthorization, which receives the callback
                    // holding the number and the parent activity.
                    LoginCallback loginAction = new LoginCallback(loginDialog, loginPhoneNumber, parentActivity, 0);
                    loginDialog.requestAuthorization(loginAction);
                } else {
                    Toaster.show(0, "您输入的手机号不正确");
                }
                return;
            // Reached by kind 2 and any unlisted kind; opens the store page for this package in a
            // new task.
            default:
                AppHolder appHolder = (AppHolder) target;
                Activity launchingActivity = (Activity) extra;
                appHolder.getClass();
                String packageName = launchingActivity.getPackageName();

                try {
                    Uri marketUri = Uri.parse("market://details?id=" + packageName);
                    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchingActivity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the market scheme; the failure is logged and the
                    // click does nothing else.
                    Log.e("MarketTools", "要跳转的应用市场不存在!");
                } catch (Exception e) {
                    // Any other failure is logged with its message instead of propagating.
                    String errorMsg = "其他错误：" + e.getMessage();
                    Log.e("MarketTools", errorMsg);
                }
        }
    }
}
