package app.sheet

import androidx.appcompat.app.AppCompatActivity
import com.priratra.aipainter.ui.dialog.DscTipDialog

/**
 * A function object that builds a DscTipDialog for the given activity.
 */
object DscTipDialogFactory : (AppCompatActivity) -> DscTipDialog {
    override fun invoke(activity: AppCompatActivity) = DscTipDialog(activity)
}
