/*
 * Handles taps on the mine screen's menu entries, with mode choosing the action. Actions include
 * policy and agreement dialogs, an account-deletion confirm dialog, a notice dialog, feedback or
 * customer service, privacy revocation, complaints and login prompts. Any unlisted mode opens the
 * works list. Both dialogs are built from a DialogItemConfig whose callback wraps a
 * FragmentDialogCallback or a TipActionCallback. Almost every entry uses the fragment's host
 * activity or context, so taps must arrive only while the fragment is attached.
 */
package app.index

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.a_2
import com.velritec.aipainter.R
import com.priratra.aipainter.ui.activities.MyWorksActivity
import com.priratra.aipainter.ui.activities.WechatLoginActivity
import com.priratra.aipainter.ui.fragment.MineFragment
import com.priratra.globallibs.business.SessionManager
import com.priratra.globallibs.ui.activities.ComplaintActivity
import com.priratra.globallibs.ui.activities.CustomerServiceActivity
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.activities.RevokePrivacyPolicyActivity
import com.priratra.globallibs.ui.dialog.BaseTipDialog
import app.login.CallbackWrapper
import app.login.DialogItemConfig
import app.ui.MultiTypeHolder
import utils.AppUtils
import tipactions.TipActionCallback

class MineMenuClickListener(val fragment: MineFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(fragment.requireActivity())
            }
            1 -> {
                // The confirm callback is FragmentDialogCallback mode 1, wrapped as
                // CallbackWrapper mode 3, with the string resources supplying the title (reason)
                // and the hint (detail).
                val title = fragment.getString(R.string.delete_account)
                val hint = fragment.getString(R.string.delete_account_hint)
                val dialogCallback = FragmentDialogCallback(fragment, 1)
                val config = DialogItemConfig()
                config.callback = CallbackWrapper(dialogCallback, 3)
                config.cancelable = true
                config.visible = true
                config.showCancel = true
                config.dismissOnTouch = true
                config.reason = title
                config.detail = hint
                BaseTipDialog(config).showDialog(fragment.requireActivity())
            }
            2 -> {
                // Set up like mode 1, but the callback is TipActionCallback(1) with
                // CallbackWrapper mode 4, no cancel button is shown and only detail text is set,
                // with no reason.
                val notice = fragment.getString(R.string.sm)
                val tipCallback = TipActionCallback(1)
                val config = DialogItemConfig()
                config.callback = CallbackWrapper(tipCallback, 4)
                config.cancelable = true
                config.visible = true
                config.showCancel = false
                config.dismissOnTouch = true
                config.detail = notice
                BaseTipDialog(config).showDialog(fragment.requireActivity())
            }
            3 -> {
                MultiTypeHolder.getWebDialogHolder().showAgreementDialog(fragment.requireActivity())
            }
            4 -> {
                // AppUtils.isFeedbackEnabled chooses FeedbackActivity or CustomerServiceActivity.
                // fragment.activity is nullable, so the !! throws NullPointerException if the
                // fragment is detached.
                if (AppUtils.isFeedbackEnabled()) {
                    val context = fragment.activity
                    val intent = Intent(context, FeedbackActivity::class.java)
                    context!!.startActivity(intent)
                } else {
                    val context = fragment.activity
                    val intent = Intent(context, CustomerServiceActivity::class.java)
                    context!!.startActivity(intent)
                }
            }
            5 -> {
                // requireContext throws IllegalStateException when the fragment has no context.
                fragment.requireContext()
                    .startActivity(
                        Intent(
                            fragment.requireContext(),
                            RevokePrivacyPolicyActivity::class.java
                        )
                    )
            }
            6 -> {
                // Unlike mode 5 this reads the nullable context, so a detached fragment fails at
                // the !! below.
                val context = fragment.context
                val intent = Intent(context, ComplaintActivity::class.java)
                context!!.startActivity(intent)
            }
            7 -> {
                // Only a user who is both a non-member and not logged in is sent to login. A
                // member, or a logged-in non-member, gets no action.
                if (!SessionManager.getInstance().hasValidMember()) {
                    val appCompatActivity = fragment.requireActivity() as AppCompatActivity
                    if (!SessionManager.getInstance().isLoggedIn()) {
                        val intent = Intent(appCompatActivity, WechatLoginActivity::class.java)
                        appCompatActivity.startActivity(intent)
                    }
                }
            }
            8 -> {
                if (!SessionManager.getInstance().hasValidMember()) {
                    val appCompatActivity = fragment.requireActivity() as AppCompatActivity
                    if (!SessionManager.getInstance().isLoggedIn()) {
                        val intent = Intent(appCompatActivity, WechatLoginActivity::class.java)
                        appCompatActivity.startActivity(intent)
                    }
                }
            }
            9 -> {
                // A logged-in user goes to checkLoginState with a_2 mode 2, and anyone else to the
                // login activity.
                val appCompatActivity = fragment.requireActivity() as AppCompatActivity
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().checkLoginState(a_2(appCompatActivity, 2))
                } else {
                    val intent = Intent(appCompatActivity, WechatLoginActivity::class.java)
                    appCompatActivity.startActivity(intent)
                }
            }
            10 -> {
                val appCompatActivity = fragment.requireActivity() as AppCompatActivity
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().checkLoginState(a_2(appCompatActivity, 2))
                } else {
                    val intent = Intent(appCompatActivity, WechatLoginActivity::class.java)
                    appCompatActivity.startActivity(intent)
                }
            }
            else -> {
                // Any mode outside 0 to 10 opens MyWorksActivity from the host activity.
                val appCompatActivity = fragment.requireActivity() as AppCompatActivity
                val intent = Intent(appCompatActivity, MyWorksActivity::class.java)
                appCompatActivity.startActivity(intent)
            }
        }
    }
}
