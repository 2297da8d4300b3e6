package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.d_2;
import com.priratra.globallibs.ui.dialog.TipDialog;
import com.priratra.globallibs.ui.dialog.TopTipDialog;

import callbacks.ActionCallback;
import callbacks.BoolCallback;
import config.AppContextHolder;

/**
 * Runtime permissions. A caller shows the reason with explain(), keeps its result handler in
 * pendingCallback and requests with code 21289 or 21290; the screen's onRequestPermissionsResult
 * dismisses tipDialog and hands the outcome to pendingCallback.
 */
public final class PermissionHelper {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static TopTipDialog tipDialog;
    public static BoolCallback pendingCallback;
    /** The permissions missing() last looked at: the ones explain() is about to have requested. */
    private static String[] checked = {};

    public static boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions already asked for that the system will no longer ask about, joined by spaces ("" when none). */
    public static String missing(Activity activity, String[] permissions) {
        checked = permissions;
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            if (d_2.m("permission_asked_" + permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                names.append(names.length() == 0 ? "" : " ").append(permission);
            }
        }
        return names.toString();
    }

    /** Shows why the permissions about to be requested are needed, at the top of the screen. */
    public static void explain(Activity activity, String title, String text) {
        for (String permission : checked) {
            d_2.u("permission_asked_" + permission, true);
        }
        TopTipDialog dialog = new TopTipDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", text);
        dialog.setArguments(args);
        tipDialog = dialog;
        dialog.showDialog(activity);
    }

    /** Tells the user the permission is off and offers the app's settings page. */
    public static void showPermissionTip(AppCompatActivity activity, String permission) {
        TipDialog.showTitledMessage("权限未开启", "请在设置中开启所需权限：" + permission, activity, new ActionCallback() {
            @Override
            public void onConfirm() {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
