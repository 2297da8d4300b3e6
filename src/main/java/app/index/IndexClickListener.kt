/*
 * Sends each click on the index screen to one action, chosen by the kind given at construction.
 * Some kinds open sheets or dialogs. Others check the session first and send logged-out users to
 * WechatLoginActivity. Several kinds change the fragment's state directly: the preview and
 * imageUri, the selected resolution, or the view model's prompt. Kind 8 builds its own bottom
 * sheet from a layout resource, and kind 6 shows one DscTipDialog that all clicks share.
 */
package app.index

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priratra.aipainter.ui.activities.WechatLoginActivity
import com.priratra.aipainter.ui.dialog.CheckInDialog
import com.priratra.aipainter.ui.dialog.DscTipDialog
import com.priratra.aipainter.ui.fragment.IndexFragment
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.SessionManager
import com.priratra.aipainter.ui.model.IndexViewModel
import utils.AppUtils
import app.sheet.ChoiceSheet
import app.sheet.DismissClickListener
import app.sheet.OptionSheet
import app.sheet.StyleSheet
import app.sheet.TypeSheet

internal class IndexClickListener(
    private val fragment: IndexFragment,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Each kind is one listener instance. For example, kind 11 and kind 12 differ only in the
     * resolution index they select.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> TypeSheet.showTypeSheet(fragment.requireContext())
            1 -> TypeSheet.showTypeSheet(fragment.requireContext())
            2 -> OptionSheet.instance.show(fragment.requireContext())
            3 -> OptionSheet.instance.show(fragment.requireContext())
            4 -> {
                val activity = fragment.requireActivity() as AppCompatActivity
                // A logged-in user goes through checkLoginState with an action built on the
                // activity. A logged-out user is sent to the login activity instead.
                if (SessionManager.getInstance().isLoggedIn()) {
                    SessionManager.getInstance().checkLoginState(
                        androidx.constraintlayout.core.state.a_2(activity, 2)
                    )
                } else {
                    activity.startActivity(Intent(activity, WechatLoginActivity::class.java))
                }
            }

            5 -> CheckInDialog(fragment.requireActivity() as BaseActivity)
                .showDialog(fragment.requireActivity())

            6 -> {
                val holder = DscTipDialog.holder
                val activity = fragment.requireActivity() as AppCompatActivity
                // Create the shared dialog once, then drop the creator
                var instance = holder.instance
                // The read without the lock skips locking once the dialog exists. The second read
                // inside the lock stops two threads that both saw null from each building a
                // dialog.
                if (instance == null) {
                    synchronized(holder) {
                        instance = holder.instance
                        if (instance == null) {
                            // The creator must be non-null until the first dialog is built. After
                            // that it is null, so this path relies on holder.instance staying set.
                            val creator = holder.creator!!
                            instance = creator.invoke(activity)
                            holder.instance = instance
                            holder.creator = null
                        }
                    }
                }
                val dialog = instance as DscTipDialog
                // The shared dialog is shown on the current activity, not on the one it was first
                // created with, which may since have been recreated.
                dialog.showDialog(activity)
            }

            7 -> {
                val activity = fragment.requireActivity() as BaseActivity
                if (SessionManager.getInstance().isLoggedIn()) {
                    // A logged-in user gets an IndexFreeUsageTask, which is handed to
                    // AppUtils.runOnUi together with the fragment.
                    AppUtils.runOnUi(fragment, IndexFreeUsageTask(fragment, 0))
                } else {
                    activity.startActivity(Intent(activity, WechatLoginActivity::class.java))
                }
            }

            // Inflates a sheet with a close view and two option frames. The first option is wired
            // to the IndexPickerAction of kind 0 and the second to the one of kind 1.
            8 -> {
                val context = fragment.requireContext()
                val enhance = IndexPickerAction(fragment, 0)
                val portraitRetouch = IndexPickerAction(fragment, 1)
                val root = LayoutInflater.from(context).inflate(2131427405, null, false)
                // Id reported when a required child view is missing
                var missingId = 2131230966
                // Before each lookup, missingId is set to that lookup's id, so any exception names
                // the first view that was not found. For example, if the close view is found but
                // the first option is missing, missingId stays at 2131231642.
                val closeView = ViewBindings.findChildViewById<TextView>(root, 2131230966)
                if (closeView != null) {
                    missingId = 2131231642
                    val firstOption = ViewBindings.findChildViewById<FrameLayout>(root, 2131231642)
                    if (firstOption != null) {
                        missingId = 2131231643
                        val secondOption = ViewBindings.findChildViewById<FrameLayout>(root, 2131231643)
                        if (secondOption != null) {
                            val layout = root as LinearLayout
                            val dialog = BottomSheetDialog(context, 2131820825)
                            // The sheet is set to open fully expanded instead of stopping at a
                            // peek height.
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            dialog.setContentView(layout)
                            dialog.dismissWithAnimation = true
                            dialog.show()
                            // Listeners are attached after show. The close view is given an empty
                            // action, and each option is given its picker action.
                            closeView.setOnClickListener(DismissClickListener(dialog, {}, 9))
                            firstOption.setOnClickListener(DismissClickListener(dialog, enhance, 1))
                            secondOption.setOnClickListener(DismissClickListener(dialog, portraitRetouch, 2))
                            return
                        }
                    }
                }
                // This is reached only when one of the lookups returned null. getResourceName
                // turns the id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }

            // Reverses what an attachment does in IndexCallbacks: the upload layout comes back and
            // the stored uri is cleared.
            9 -> {
                fragment.binding.uploadLayout.visibility = View.VISIBLE
                fragment.binding.previewLayout.visibility = View.GONE
                fragment.imageUri = null
            }

            // Kinds 10 to 12 select resolutions at index 0 to 2, so resolutions must hold at least
            // three entries.
            10 -> fragment.selectedResolution = fragment.resolutions[0]
            11 -> fragment.selectedResolution = fragment.resolutions[1]
            12 -> fragment.selectedResolution = fragment.resolutions[2]
            13 -> AppUtils.runOnUi(fragment, androidx.constraintlayout.motion.widget.a_2(8, fragment, view))
            14 -> StyleSheet.showStyleSheet(fragment.requireContext())
            15 -> StyleSheet.showStyleSheet(fragment.requireContext())
            16 -> ChoiceSheet.instance.show(fragment.requireContext())
            17 -> ChoiceSheet.instance.show(fragment.requireContext())
            // An index is drawn at random from the keywords. An empty keywords list makes random()
            // throw NoSuchElementException.
            18 -> IndexViewModel.setPrompt(
                fragment.keywords[fragment.keywords.indices.random()]
            )

            else -> {
                val clipboard = fragment.requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Only plain-text clips are used. The first clip item is appended to the prompt
                // input's current text, so an input of "cat" and a clip of " on a roof" set the
                // prompt to "cat on a roof".
                if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription?.hasMimeType(
                        ClipDescription.MIMETYPE_TEXT_PLAIN
                    ) == true
                ) {
                    // A first item with no text appends nothing.
                    IndexViewModel.setPrompt(
                        fragment.binding.promptInput.text.toString() + (clipboard.primaryClip?.getItemAt(0)?.text ?: "")
                    )
                }
            }
        }
    }
}
