/*
 * Handles image attachments and boolean results on behalf of an IndexFragment, and the
 * constructor's kind picks the branch taken in onResult. An attached image is loaded rotated by
 * the fragment and replaces the upload layout with the preview. The image is also stored as the
 * fragment's imageUri. A boolean result either submits the fragment's request again or, for kind
 * 4, opens the VIP dialog.
 */
package app.index

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.priratra.aipainter.ui.dialog.ADVipDialog
import com.priratra.aipainter.ui.fragment.IndexFragment
import com.priratra.globallibs.ui.dialog.Loading
import utils.AppUtils
import app.picker.AttachCallback
import model.AttachItem
import callbacks.BoolCallback

internal class IndexCallbacks(
    private val fragment: IndexFragment,
    private val kind: Int,
) : AttachCallback, BoolCallback {

    /**
     * Both kinds do the same work. Only the first list item is read, so a non-null list must be
     * non-empty, while a null list, item or uri leaves the fragment unchanged.
     */
    override fun onAttached(list: List<AttachItem?>?) {
        when(kind) {
            0 -> {
                val item = list?.get(0)
                val uri = item?.uri
                uri?.let {
                    val bitmap = fragment.loadRotatedBitmap(it)
                    fragment.binding.uploadLayout.visibility = View.GONE
                    fragment.binding.previewLayout.visibility = View.VISIBLE
                    fragment.binding.previewImage.setImageBitmap(bitmap)
                    fragment.imageUri = it
                    AppUtils.log(null, it.toString())
                }
            }
            else -> {
                val item = list?.get(0)
                val uri = item?.uri
                uri?.let {
                    val bitmap = fragment.loadRotatedBitmap(it)
                    fragment.binding.uploadLayout.visibility = View.GONE
                    fragment.binding.previewLayout.visibility = View.VISIBLE
                    fragment.binding.previewImage.setImageBitmap(bitmap)
                    fragment.imageUri = it
                    AppUtils.log(null, it.toString())
                }
            }
        }
    }

    /**
     * Kinds 2 and 3 submit whatever the value is, and kind 4 acts only on true. Every other kind
     * dismisses all Loading dialogs before it submits.
     */
    override fun onResult(value: Boolean) {

        when (kind) {
            2 -> fragment.submitRequest()
            3 -> fragment.submitRequest()
            4 -> {
                if (value) {
                    val dialog = ADVipDialog(fragment.requireActivity() as AppCompatActivity)
                    dialog.showWithListener(
                        dialog.activity,
                        FragmentDialogCallback(fragment, 0)
                    )
                }

            }
            else -> {
                Loading.dismissAll()
                fragment.submitRequest()
            }
        }
    }

}
