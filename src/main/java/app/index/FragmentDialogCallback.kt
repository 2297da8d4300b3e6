/*
 * Handles a dialog's confirm action according to mode, and does nothing on cancel or for unknown
 * modes. Mode 0 increments a stored counter, stores a time value and then starts the index
 * fragment's request, while mode 1 shows a "deleting" message from the mine fragment. Each branch
 * casts fragment, so the mode must match the fragment type.
 */
package app.index

import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.d_2
import com.velritec.aipainter.R
import com.priratra.aipainter.base.BaseVMFragment
import com.priratra.aipainter.ui.fragment.IndexFragment
import com.priratra.aipainter.ui.fragment.MineFragment
import com.priratra.globallibs.ui.dialog.TipDialog
import tipactions.TipActionCallback
import callbacks.ActionCallback
import cipher.CipherTables
import java.util.Date

class FragmentDialogCallback (
    val fragment: BaseVMFragment<*>, val mode: Int
) : ActionCallback {
    override fun onConfirm() {
        when (mode) {
            0 -> {
                if (!d_2.m("day_free_usage")) {
                    d_2.w("day_free_usage", "0")
                }

                val edit = d_2.n()
                // The counter reads as 0 when unset and gains one on each confirm, so the first
                // confirm stores 1.
                val updatedCount =
                    d_2.p().getInt("day_free_usage_create", 0) + 1
                edit.putInt("day_free_usage_create", updatedCount)
                val key = d_2.o("day_free_usage_create")
                // Stores epoch seconds plus CipherTables.offset() under the key d_2.o derives from
                // the counter name. The same editor holds both puts, so the commit below writes
                // them together.
                edit.putLong(
                    key,
                    Date().time / 1000L + CipherTables.offset()
                )
                edit.commit()

                // submitRequest runs only after the commit, so the request starts with the counter
                // already stored.
                val imageStyleData = IndexFragment.initialSelection
                (fragment as IndexFragment).submitRequest()
            }
            1 -> {
                // Mode 1 expects a MineFragment; any other fragment here throws
                // ClassCastException.
                val mineFragment = fragment as MineFragment
                val message = mineFragment.getString(R.string.deleting)
                TipDialog.showMessage(message, mineFragment.requireActivity() as AppCompatActivity, TipActionCallback(0))
            }
            else -> {

            }
        }
    }

    override fun onCancel() {
        when (mode) {
            0 -> {
            }
            1 -> {
            }
            else -> {

            }
        }
    }
}
