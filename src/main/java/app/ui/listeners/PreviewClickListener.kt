/*
 * Handles taps on the preview screen, with the kind fixed at construction choosing the action. The
 * actions are: close, copy the work's description, show a legal tip dialog, reuse the description
 * as a prompt on the main screen, run a storage permission check, or fetch user info when logged
 * in and open login otherwise. Each instance keeps its PreviewActivity and reads previewData at
 * click time.
 */
package app.ui.listeners

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import bus.LoginManager
import app.permission.PermissionInfo
import permission.PermissionHelper as Permissions
import com.priratra.aipainter.R
import app.bean.PreviewDataBean
import com.priratra.aipainter.ui.activities.MainActivity
import com.priratra.aipainter.ui.activities.PreviewActivity
import com.priratra.aipainter.ui.activities.WechatLoginActivity
import com.priratra.aipainter.ui.dialog.LawsTipDialog
import com.priratra.aipainter.ui.model.IndexViewModel
import com.priratra.globallibs.business.SessionManager

class PreviewClickListener(activity: PreviewActivity, kind: Int) : View.OnClickListener {


    private val kind: Int
    private val activity: PreviewActivity

    init {
        this.kind = kind
        this.activity = activity
    }

    override fun onClick(v: View?) {
        // cardStyle stays empty unless kind 3 finds a non-null style on the preview data.
        var cardStyle = ""
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // If previewData or its dsc is null, the clip holds null text, and the success
                // toast is still shown.
                val clip = ClipData.newPlainText("", activity.previewData?.dsc)
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    clip
                )
                activity.showToast(activity.getString(R.string.copy_success_tip))
            }
            2 -> {
                val previewDialog = LawsTipDialog()
                previewDialog.setArguments(Bundle())
                previewDialog.showDialog(activity)
            }
            3 -> {
                val data: PreviewDataBean? = activity.previewData
                if (data != null) {
                    val prompt: String? = data.dsc
                    if (prompt != null) {
                        //跳转到主页
                        IndexViewModel.setPrompt(prompt)
                        val intent = Intent(activity, MainActivity::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                        // finish only schedules the close, so previewData can still be read after
                        // it.
                        val style = activity.previewData?.style
                        if (style != null) {
                            cardStyle = style
                        }
                        val handler: Handler = LoginManager.getInstance().handler
                        // Message 60001 carries cardStyle to LoginManager's handler after
                        // MainActivity has been started and this screen finished.
                        handler.sendMessage(handler.obtainMessage(60001, cardStyle))
                    }
                }
            }
            4 -> {
                // The callback built here receives the permission outcome through onBooleanResult;
                // the branches below decide when it is called and with which value.
                val permissionCallback = androidx.constraintlayout.core.state.a_2(activity, 4)
                // On Android 11 and above the callback gets true without any storage check here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionCallback.onBooleanResult(true)
                } else {
                    //判断是否有权限
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && Environment.isExternalStorageManager()
                        || ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionCallback.onBooleanResult(true)
                    } else if (Permissions.allGranted(Permissions.STORAGE)) {
                        permissionCallback.onBooleanResult(true)
                    } else {
                        val blockedPermissions =
                            Permissions.missing(activity, Permissions.STORAGE)
                        // Names that cannot be requested again send the user to settings, and the
                        // callback gets false.
                        if (blockedPermissions.isNotEmpty()) {
                            Permissions.showPermissionTip(activity, blockedPermissions)
                            permissionCallback.onBooleanResult(false)
                        } else {
                            // The callback is stored before the rationale and request code 21290 are
                            // issued.
                            Permissions.pendingCallback = permissionCallback
                            Permissions.explain(
                                activity,
                                "存储权限",
                                PermissionInfo.storage.items[0]
                            )
                            // The callback is not called in this branch; it is only kept in
                            // pendingCallback while the STORAGE request with code 21290 is made.
                            activity.requestPermissions(
                                Permissions.STORAGE, 21290
                            )
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 and every other kind act the same way: a logged-in user gets user info
                // fetched, and anyone else is sent to WechatLoginActivity, with this screen left
                // open.
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance()
                        .fetchUserInfo(androidx.constraintlayout.core.state.a_2(activity, 2))
                } else {
                    val intent: Intent = Intent(activity, WechatLoginActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance()
                        .fetchUserInfo(androidx.constraintlayout.core.state.a_2(activity, 2))
                } else {
                    val intent: Intent = Intent(activity, WechatLoginActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
