/*
 * Shows the customer-center screen. initBinding inflates the layout by hand and is the only place
 * that assigns the lateinit binding, so setupViews, setupListeners and initImmersionBar throw if
 * they run before it. setupViews shows the global panel instead of the domestic one when the
 * APP_NATION metadata is "global", and it attaches a keyboard listener to the content view. Each
 * of the five buttons gets its own CustomerCenterClickListener holding this activity. copyText
 * places a string on the clipboard and confirms with a toast.
 */
package com.priratra.aipainter.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.velritec.aipainter.R
import com.velritec.aipainter.databinding.ActivityCustomerCenterBinding
import com.priratra.aipainter.base.BaseVMActivity

import app.ui.listeners.CustomerCenterClickListener
import app.ui.listeners.KeyboardScrollListener

import toast.Toaster

import utils.AppUtils

class CustomerCenterActivity : BaseVMActivity<ActivityCustomerCenterBinding>() {

    /**
     * Set only at the end of initBinding, after every required child view has been found;
     * getBinding hands it to the base class.
     */
    private lateinit var binding: ActivityCustomerCenterBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getBinding(): ActivityCustomerCenterBinding {
        return binding
    }

    override fun initImmersionBar() {
        setupImmersionBar(binding.statusBar, false)
    }

    override fun setupViews() {
        // Only the exact result "global" swaps the panels. Any other result leaves both panels at
        // their visibility from the layout.
        if (AppUtils.getMetaData(this, "APP_NATION") == "global") {
            binding.layoutDomestic.visibility = View.GONE
            binding.layoutGlobal.visibility = View.VISIBLE
        }

        // The listener gets the content view and the submit button, and it runs on every global
        // layout pass of content.
        binding.content.viewTreeObserver.addOnGlobalLayoutListener(KeyboardScrollListener(binding.content, binding.btnSubmit))
    }

    override fun setupListeners() {
        binding.also { binding ->
            binding.btnBack.setOnClickListener(CustomerCenterClickListener(this, 0))
            binding.btnType.setOnClickListener(CustomerCenterClickListener(this, 1))
            binding.btnWechat.setOnClickListener(CustomerCenterClickListener(this, 2))
            binding.btnEmail.setOnClickListener(CustomerCenterClickListener(this, 3))
            binding.btnSubmit.setOnClickListener(CustomerCenterClickListener(this, 4))
        }
    }

    override fun initBinding() {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container.
        val view = layoutInflater.inflate(2131427359, null, false)
        // 记录当前查找的 id，缺失时用于报错
        var id = 2131230854
        // id is updated before each lookup, so when a view is missing, return@bind leaves the
        // block with id still naming that view for the error below. Lookups whose result is
        // discarded only check that the view exists.
        run bind@{
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = 2131230879
            val btnEmail = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131230880
            val btnWechat = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131230881
            val btnType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131230884
            val btnSubmit = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131230945
            val layoutDomestic = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            // The root is cast, not looked up, so a root of another type throws ClassCastException
            // rather than the missing-view error.
            val content = view as LinearLayout
            id = 2131230997
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131231056
            val etContent = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = 2131231057
            val etContact = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = 2131231059
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131231117
            val layoutGlobal = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131231144
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131231146
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131231147
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131231448
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131231572
            val statusBar = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = 2131231634
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131231653
            ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@bind
            id = 2131231796
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            binding = ActivityCustomerCenterBinding(
                content, btnBack, btnEmail, btnWechat, btnType, btnSubmit,
                layoutDomestic, content, etContent, etContact, layoutGlobal, statusBar
            )
            // This leaves initBinding so that the error path below is reached only through
            // return@bind.
            return
        }
        // For example, if the EditText for etContact is missing, id still holds that EditText's id
        // here, and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Replaces the current primary clip with text as a plain-text clip, then shows the
     * msg_copy_successful string.
     */
    fun copyText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        Toaster.show(0, getString(R.string.msg_copy_successful))
    }
}
