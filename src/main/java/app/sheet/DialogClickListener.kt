/*
 * Dismisses or acts on the object passed as target when a view is clicked, with the constructor's
 * kind telling which type target holds. Every branch casts target to the type that branch expects,
 * so a kind paired with a different target type throws ClassCastException. Most branches dismiss a
 * fragment dialog through BaseFragmentDialog.dismissSafely. Some of them then call that dialog's
 * listener, and others navigate or finish an activity.
 */
package app.sheet

import android.app.Dialog
import android.view.View
import app.ui.MultiTypeHolder
import com.priratra.aipainter.R
import com.priratra.aipainter.ui.activities.MainActivity
import com.priratra.aipainter.ui.dialog.DscTipDialog
import com.priratra.aipainter.ui.dialog.LawsTipDialog
import com.priratra.aipainter.ui.fragment.FuncFragment
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.ui.activities.ChatActivity
import com.priratra.globallibs.ui.dialog.ImportWechatQQDialog
import com.priratra.globallibs.ui.dialog.PrivacyDialog
import com.priratra.globallibs.ui.dialog.Progress
import com.priratra.globallibs.ui.dialog.TopTipDialog
import com.priratra.globallibs.ui.view.AgreeUserAgreement

class DialogClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // No branch handles kind 4, so kind 4 and any kind above 9 fall through to the last branch
        // and treat target as an AgreeUserAgreement.
        when (kind) {
            0 -> {
                val dialog = target as DscTipDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }

            1 -> {
                val dialog = target as LawsTipDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }

            2 -> {
                val fragment = target as FuncFragment
                // The tab styles are applied again after navigating, and this needs the fragment's
                // activity to be a MainActivity.
                fragment.navController.navigate(R.id.aiPhotoFragment)
                (fragment.requireActivity() as MainActivity).applyTabStyles()
            }

            3 -> {
                val activity = target as ChatActivity
                activity.finish()
            }

            // target must be a MultiTypeHolder whose second value is a Dialog.
            5 -> com.bumptech.glide.BaseModel.dismissQuietly((target as MultiTypeHolder).second as Dialog)
            6 -> {
                val dialog = target as ImportWechatQQDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }

            7 -> {
                val dialog = target as PrivacyDialog
                BaseFragmentDialog.dismissSafely(dialog)
                // The dialog is dismissed before the confirm callback runs. Its listener is read
                // without a null check.
                dialog.listener.onConfirm()
            }

            8 -> {
                val dialog = target as Progress
                BaseFragmentDialog.dismissSafely(dialog)
                // The cancel callback runs only when a listener is set.
                dialog.listener?.onCancel()
            }

            9 -> {
                val dialog = target as TopTipDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }

            else -> (target as AgreeUserAgreement).setAgree(!target.agreed)
        }
    }

}
