/*
 * Reacts to a bus event by updating or driving one screen object, chosen by the integer kind fixed
 * at construction. onEvent casts the stored target to the type that kind expects, so a mismatched
 * pair throws ClassCastException when the event arrives. Most kinds copy the current member from
 * SessionManager into the target and refresh its view. Kinds 3 and 5 republish VIP plan data with
 * a stored coupon applied, kind 4 records a finished work and opens its preview, and any other
 * kind logs the session out.
 */
package app.ui.listeners

import android.content.Intent
import android.content.SharedPreferences
import android.os.Message
import state.AppState
import bus.EventListener
import events.Event
import bus.LoginManager
import toast.Toaster
import vip.VipCenterData as VipCenterBean
import com.priratra.aipainter.R
import app.bean.PreviewDataBean
import com.priratra.aipainter.ui.activities.AccountManageActivity
import com.priratra.aipainter.ui.activities.MyWorksActivity
import com.priratra.aipainter.ui.activities.PreviewActivity
import com.priratra.aipainter.ui.activities.SettingActivity
import com.priratra.aipainter.ui.activities.VipCenterActivity
import com.priratra.aipainter.ui.activities.WaitActivity
import com.priratra.aipainter.ui.dialog.ADVipDialog
import com.priratra.aipainter.ui.fragment.MineFragment
import com.priratra.aipainter.ui.model.UserInfoViewModel
import com.priratra.globallibs.business.SessionManager

class ActivityConsumer(target: Any, kind: Int) : EventListener {


    private val kind: Int
    private val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    override fun onEvent(data: Event) {

        when (kind) {
            0 -> {
                val activity = target as AccountManageActivity
                // Assigning value on a LiveData requires the main thread, so this branch relies on
                // the event being delivered there; kind 7's setValue has the same requirement.
                activity.dataLiveData.value =
                    SessionManager.getInstance().getMember()
            }
            1 -> {
                (target as MyWorksActivity).updateLoginView()
            }
            2 -> {
                val activity = target as SettingActivity
                activity.userInfo =
                    SessionManager.getInstance().getMember()
                activity.refreshProfileUi()
            }
            3 -> {
                val activity = target as VipCenterActivity
                val bean: VipCenterBean = activity.vipCenterData
                val sp: SharedPreferences = com.bumptech.glide.d_2.p()
                val pay_20_coupon = sp.getBoolean(activity.couponPrefKey, false)
                if (pay_20_coupon) {
                    val price: Double =
                        activity.vipCenterData.price.toDouble() - 100
                    val formatted = activity.priceFormat.format(price)
                    bean.price = formatted
                    bean.displayPrice = formatted
                }
                // postValue hands the bean to observers on the main thread later; if getVipPlans
                // returns null, nothing is published.
                activity.vipCenterViewModel.getVipPlans()?.postValue(bean)
            }
            4 -> {
                val activity = target as WaitActivity
                // The work from dataHolder goes to the front of the shared list only when the list
                // is non-null, already has at least one item, and no entry shares its id.
                val previewDataBeanList = AppState.worksList.value
                if (previewDataBeanList != null) {
                    if (previewDataBeanList.size > 0) {
                        val previewDataBean = activity.dataHolder
                        if (previewDataBean != null) {
                            var contain = false
                            for (existedPreviewDataBean in previewDataBeanList) {
                                if (existedPreviewDataBean.id == previewDataBean.id
                                ) {
                                    contain = true
                                    break
                                }
                            }
                            if (!contain) {
                                AppState.worksList.value?.add(
                                    0,
                                    previewDataBean
                                )
                            }
                        }
                    }
                }
                // Reassigning the same list makes observers run again even though only its
                // contents changed.
                activity.runOnUiThread {
                    //通知刷新列表
                    AppState.worksList.value = AppState.worksList.value
                }
                val intent = Intent(activity, PreviewActivity::class.java)
                // The event is consumed before its payload is read; payload must be a Message
                // whose obj is a PreviewDataBean, or the casts throw.
                data.consume()
                val previewData = (data.payload as Message).obj as PreviewDataBean
                intent.putExtra("data", previewData)
                activity.startActivity(intent)
                activity.finish()
            }
            5 -> {
                // Same coupon logic as kind 3, using the dialog's own vipCenter bean, couponKey
                // and priceFormat.
                val dialog = target as ADVipDialog
                val bean: VipCenterBean = dialog.vipCenter
                val sp: SharedPreferences = com.bumptech.glide.d_2.p()
                val pay_20_coupon = sp.getBoolean(dialog.couponKey, false)
                if (pay_20_coupon) {
                    val price: Double =
                        dialog.vipCenter.price
                            .toDouble() - 100
                    val formatted = dialog.priceFormat.format(price)
                    bean.price = formatted
                    bean.displayPrice = formatted
                }
                dialog.vipCenterViewModel.getVipPlans()?.postValue(bean)
            }
            6 -> {
                val fragment = target as MineFragment
                fragment.userInfo =
                    SessionManager.getInstance().getMember()
                fragment.updateUserUi()
            }
            7 -> {
                val viewModel = target as UserInfoViewModel
                // !! throws if userInfoLiveData is null.
                viewModel.userInfoLiveData!!
                    .setValue(SessionManager.getInstance().getMember())
            }
            else -> {
                // Any other kind: the session is logged out before the invalid-login toast, then
                // 103 is posted through LoginManager.
                val sessionManager: SessionManager =
                    target as SessionManager
                sessionManager.logout()
                Toaster.showRes(R.string.login_fail_tip_invalid)
                LoginManager.getInstance().post(103)
            }
        }
    }
}
