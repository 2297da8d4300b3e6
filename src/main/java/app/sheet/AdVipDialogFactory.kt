/*
 * A function object that builds an ADVipDialog for the given activity.
 */
package app.sheet

import androidx.appcompat.app.AppCompatActivity
import com.priratra.aipainter.ui.dialog.ADVipDialog

object AdVipDialogFactory : (AppCompatActivity) -> ADVipDialog {
    override fun invoke(activity: AppCompatActivity) = ADVipDialog(activity)
}
