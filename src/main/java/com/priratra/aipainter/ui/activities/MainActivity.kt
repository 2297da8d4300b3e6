/*
 * Hosts the main screen: a navigation host fragment plus three bottom tabs (home, design, mine),
 * each wired to a MainTabClickListener with its own index. initBinding builds the binding by hand
 * and throws on any missing view. init takes the NavController from the host fragment and may show
 * a check-in dialog. setupData publishes the free-usage count and, when the session config reports
 * a higher version code than the installed one, posts an update action to the UI thread. Touches
 * outside a focused edit field clear its focus and hide the keyboard, and permission results are
 * routed to PermissionHelper's shared tip dialog and pending callback.
 */
package com.priratra.aipainter.ui.activities

import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.d_2
import com.bytedance.msdk.core.am.InlineHelpers
import com.velritec.aipainter.databinding.ActivityMainBinding
import com.priratra.aipainter.base.BaseVMActivity
import com.priratra.aipainter.ui.dialog.CheckInDialog
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.SessionManager
import com.priratra.globallibs.ui.dialog.Loading

import app.core.AppHolder

import app.ui.listeners.MainEventCallback
import app.ui.listeners.MainTabClickListener
import app.ui.listeners.UiActionRunnable

import state.AppState

import config.AppContextHolder

import app.net.model.VersionInfo

import utils.AppUtils

import permission.PermissionHelper as PermissionHolder

class MainActivity : BaseVMActivity<ActivityMainBinding>() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Public and lateinit; set in init from the NavHostFragment, so reading it before init throws.
     */
    lateinit var navController: NavController

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getBinding(): ActivityMainBinding {
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus
        if (view != null && view is AppCompatEditText && ev != null) {
            // The field's screen position is compared with rawX and rawY, which are also
            // screen-relative. Example: a field at (100, 400) measuring 300 by 80 keeps a touch at
            // (250, 450), but a touch at (250, 500) lies below bottom 480, so it clears focus and
            // hides the keyboard.
            val tpos = IntArray(2)
            view.getLocationOnScreen(tpos)
            val x = tpos[0]
            val y = tpos[1]
            val right = view.measuredWidth + x
            val bottom = view.measuredHeight + y

            ev.rawX.also { rx ->
                ev.rawY.also { ry ->
                    if (!(rx >= x && rx <= right && ry >= y && ry <= bottom)) {
                        view.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }

        // The event is passed on in every case, so the touched view still receives it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun init() {
        // The cast throws if the fragment with this id is not a NavHostFragment, and the !! throws
        // if no such fragment exists.
        supportFragmentManager.findFragmentById(2131231337).also { navHostFragment ->
            navController = (navHostFragment as NavHostFragment?)!!.navController;
        }

        // When d_2.m gives false for "pop_free_usage", "1" is written under that key and the
        // checks go on; when it gives true, init stops here. The key is written before the member
        // and channel checks, so it is set even when those checks later suppress the dialog.
        if (!d_2.m("pop_free_usage")) {
            d_2.w("pop_free_usage", "1")
        } else {
            // 已显示过，不再显示
            return
        }
        if (SessionManager.getInstance().checkMember()) {
            return
        }
        // 华为渠道不显示签到弹窗
        if ("huawei" == AppUtils.getChannel(this)) {
            return
        }
        CheckInDialog(this).showDialog(this)
    }

    override fun observeData() {
        // Registers MainEventCallback under event code 103.
        registerCallback(
            103,
            MainEventCallback()
        )
    }

    override fun setupListeners() {
        binding.also { binding ->
            binding.layoutHome.setOnClickListener(MainTabClickListener(this, 0))
            binding.layoutDesign.setOnClickListener(MainTabClickListener(this, 1))
            binding.layoutMine.setOnClickListener(MainTabClickListener(this, 2))
        }
    }

    override fun initBinding() {
        val view = layoutInflater.inflate(2131427366, null, false)
        // 记录当前查找的 id，缺失时用于报错
        var id = 2131231104
        // id tracks the lookup in progress, so return@bind leaves it naming the missing view for
        // the error below. The FragmentContainerView is only checked, not stored; init reaches its
        // fragment through the fragment manager with the same id.
        run bind@{
            val layoutDesign = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind
            id = 2131231106
            val ivDesign = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = 2131231107
            val tvDesign = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131231172
            val layoutHome = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind
            id = 2131231175
            val ivHome = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = 2131231178
            val tvHome = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131231288
            val layoutMine = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind
            id = 2131231289
            val ivMine = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = 2131231290
            val tvMine = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131231337
            ViewBindings.findChildViewById<FragmentContainerView>(view, id) ?: return@bind
            binding = ActivityMainBinding(
                view as LinearLayout, layoutDesign, ivDesign, tvDesign,
                layoutHome, ivHome, tvHome, layoutMine, ivMine, tvMine
            )
            // This leaves initBinding so the error path below runs only after a failed lookup.
            return
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupData() {
        // A null value from d_2.q posts 0. A string that is not a plain integer makes toInt throw
        // NumberFormatException.
        AppState.freeUsage.postValue(
            d_2.q("day_free_usage")?.toInt() ?: 0
        )

        AppHolder.getInstance()

        var versionInfo: VersionInfo? = null
        // Any exception while reading the config leaves versionInfo null, so no update action is
        // posted.
        try {
            versionInfo = SessionManager.getInstance().config.newVersion
        } catch (ignored: Exception) {
        }
        val currentVersionCode = AppContextHolder.versionCode

        // Example: installed code 12 and config code 13 post the update action, while an installed
        // code of 13 or higher does nothing.
        if (versionInfo != null && currentVersionCode < versionInfo.versionCode) {
            // The holder is created only when none exists yet, then it is read back with !!.
            if (AppHolder.instance == null) {
                AppHolder.instance = AppHolder()
            }
            val holder = AppHolder.instance!!
            // 发现新版本，在主线程处理
            runOnUiThread(
                UiActionRunnable(
                    holder,
                    this,
                    versionInfo.versionName,
                    versionInfo.downloadUrl,
                    3
                )
            )
        }
    }

    /**
     * Gives the home tab the selected colour 0xFF69B9FF and the other two tabs 0xFF9C9CB3. All
     * three icons and labels are set each time, so the result does not depend on which tab was
     * styled before.
     */
    fun applyTabStyles() {
        binding.run {
            ivHome.background = ContextCompat.getDrawable(this@MainActivity, 2131165482)
            ivDesign.background = ContextCompat.getDrawable(this@MainActivity, 2131165450)
            ivMine.background = ContextCompat.getDrawable(this@MainActivity, 2131165554)
            tvHome.setTextColor(0xFF69B9FF.toInt())
            tvDesign.setTextColor(0xFF9C9CB3.toInt())
            tvMine.setTextColor(0xFF9C9CB3.toInt())
        }
    }

    override fun onResume() {
        // Dismisses all Loading dialogs before the base onResume runs.
        Loading.dismissAll()
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            // Any exception from this hook is swallowed, so the tip dialog and pending callback
            // below are still handled.
            InlineHelpers.onPermissionsResult(AppContextHolder.context)
        } catch (ignored: Exception) {
        }

        // 关闭弹窗
        PermissionHolder.tipDialog?.let { dlg ->
            BaseFragmentDialog.dismissSafely(dlg)
            PermissionHolder.tipDialog = null
        }
        // 处理回调
        PermissionHolder.pendingCallback?.let { cb ->
            if (requestCode == 21290 || requestCode == 21289) {
                if (PermissionHolder.allGranted(permissions)) {
                    cb.onResult(true)
                } else {
                    cb.onResult(false)
                    // On denial, the tip is shown only for the first permission in the request.
                    PermissionHolder.showPermissionTip(this, permissions[0])
                }
                // Cleared after delivery, so a later result cannot invoke the same callback again.
                PermissionHolder.pendingCallback = null
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
