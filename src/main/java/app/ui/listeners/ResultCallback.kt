/*
 * Routes the outcome of an asynchronous request to the screen or helper that started it, with the
 * kind fixed at construction deciding how target is cast and what happens. onFailure mostly shows
 * a toast, dismisses loading or a dialog, or finishes the activity. onSuccess sends kind 3 to the
 * works pager, kind 6 to launching the wait screen, and kind 7 to JSON parsing forwarded to
 * another callback; every other kind goes to onRequestSuccess. A kind without its own branch, such
 * as 2, lands in the PhoneLoginDialog fallback on both paths.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import state.AppState
import utils.AppUtils
import listener.ResultCallback as RequestCallback
import toast.Toaster
import app.index.IndexFreeUsageTask
import app.login.PhoneBindHelper
import com.priratra.aipainter.R
import app.net.model.JobEntity
import com.priratra.aipainter.ui.activities.AccountManageActivity
import com.priratra.aipainter.ui.activities.CustomerCenterActivity
import com.priratra.aipainter.ui.activities.MainActivity
import com.priratra.aipainter.ui.activities.MyWorksActivity
import com.priratra.aipainter.ui.activities.WaitActivity
import com.priratra.aipainter.ui.activities.WechatLoginActivity
import com.priratra.aipainter.ui.dialog.ReportDialog
import com.priratra.aipainter.ui.fragment.IndexFragment
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.ui.activities.ComplaintActivity
import com.priratra.globallibs.ui.activities.DeleteAccountActivity
import com.priratra.globallibs.ui.activities.FeedBackV2Activity
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.dialog.Loading
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog
import org.json.JSONException
import org.json.JSONObject

class ResultCallback(target: Any, kind: Int) : RequestCallback {


    private val kind: Int
    private val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    override fun onFailure(reason: Any?) {

        when (kind) {
            0 ->                 //注销失败提示注销失败
                Toaster.show(
                    0,
                    (target as AccountManageActivity).getString(R.string.account_delete_fail_text)
                )
            // A null reason is shown as the text "null".
            1 -> Toaster.show(0, reason.toString())
            3 -> {
                val myWorksActivity: MyWorksActivity =
                    target as MyWorksActivity
                // Stops the load-more indicator; AppState.page only advances on success, so the
                // next load asks for the same page again.
                myWorksActivity.getBinding().refreshLayout.finishLoadMore()
            }
            4 ->                 //回调失败，提示用户登录失败
                if (reason is String && reason.length > 0) {
                    Toaster.show(0, reason.toString())
                } else {
                    val activity = target as WechatLoginActivity
                    Toaster.showError(activity)
                }
            5 -> {
                Toaster.showError(reason)
                val dialog = target as ReportDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }
            6 -> {
                // Loading is closed and IndexFreeUsageTask with kind 2 is run on the fragment's UI
                // thread before the fixed toast and log line.
                Loading.dismissAll()
                run {
                    val indexFragment = target as IndexFragment
                    val indexFreeUsageTask = IndexFreeUsageTask(indexFragment, 2)
                    AppUtils.runOnUi(indexFragment, indexFreeUsageTask)
                }
                Toaster.show(0, "网络异常或者包含敏感词，请稍后再试")
                AppUtils.log("上传任务错误")
            }
            7 -> {
                (target as RequestCallback).onFailure(reason)
            }
            8, 9 ->
                Toaster.showError(reason)
            10 -> {
                // Kind 10 dismisses loading and finishes without a toast; kind 11 only finishes.
                val activity: Activity = target as FeedBackV2Activity
                Loading.dismissAll()
                activity.finish()
            }
            11 ->
                (target as FeedbackActivity).finish()
            12 -> {
                //提示绑定失败
                Loading.dismissAll()
                (target as PhoneBindHelper).callback.onError("")
                Toaster.show(0, "绑定失败，该手机号码已注册过，请更换其他号码")
            }
            else -> {
                // The dialog's listener gets the raw reason, which may be null.
                val dialog = target as PhoneLoginDialog
                dialog.listener.onError(reason)
                Toaster.show(0, "验证码或手机号错误")
            }
        }
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            3 ->
                onWorksLoadSuccess(data as List<JobEntity>)
            6 ->
                taskWaitSuccess(data as JSONObject)
            7 -> {
                try {
                    // Malformed JSON is reported to the same target through onFailure with the
                    // parser's message.
                    val json = JSONObject(data as String)
                    (target as RequestCallback).onSuccess(json)
                } catch (e: JSONException) {
                    (target as RequestCallback).onFailure(e.message)
                    AppUtils.logError(e)
                }
            }
            else ->
                onRequestSuccess(data as Boolean?)
        }
    }

    private fun onWorksLoadSuccess(data: List<JobEntity>) {
        if (!data.isEmpty()) {
            if (AppState.page == 1) {
                val activity: Activity = target as MyWorksActivity
                activity.runOnUiThread(
                    androidx.constraintlayout.motion.widget.a_2(5, activity, data)
                )
            }

            val myWorksActivity = target as MyWorksActivity
            // previousCount holds the shared list's size before processTasks runs; a null list
            // counts as 0.
            myWorksActivity.previousCount = AppState.worksList.value?.size ?: 0
            // processTasks is skipped when taskIndex is not below the page size, e.g. taskIndex 10
            // with a 10-item page; only a log line is written, and page still advances.
            if (myWorksActivity.taskIndex < data.size) {
                myWorksActivity.processTasks(
                    data.size,
                    data
                )
            } else {
                AppUtils.log("出现数组错乱问题")
            }
            // The MyWorksUiRunnable runs only once, on the first non-empty load.
            if (myWorksActivity.firstLoad) {
                myWorksActivity.firstLoad = false
                myWorksActivity.runOnUiThread(MyWorksUiRunnable(myWorksActivity, 3))
            }
            AppState.page++
            myWorksActivity.getBinding()
                .refreshLayout
                .finishLoadMore()
        } else {
            (target as MyWorksActivity).getBinding()
                .refreshLayout
                .finishLoadMore()
        }
    }

    /**
     * Closes loading and runs IndexFreeUsageTask with kind 1 before the response is read, so both
     * happen even when parsing fails.
     */
    private fun taskWaitSuccess(data: JSONObject) {
        //关闭Loading
        Loading.dismissAll()
        try {
            val indexFragment = target as IndexFragment
            val indexFreeUsageTask = IndexFreeUsageTask(indexFragment, 1)
            AppUtils.runOnUi(indexFragment, indexFreeUsageTask)
            // The response's data field must be an int id; if it is missing or not numeric, getInt
            // throws JSONException and the wait screen is not opened.
            val id = data.getInt("data")
            // requireActivity throws IllegalStateException for a detached fragment, and the
            // JSONException handler does not catch it.
            val context: Context = indexFragment.requireActivity() as AppCompatActivity
            val style: String = indexFragment.selectedStyle

            //启动等待界面并传递数据
            val intent = Intent(
                context,
                WaitActivity::class.java
            )
            // WaitActivity receives the id under queryid and the selected style under title.
            intent.putExtra("queryid", id)
            intent.putExtra("title", style)
            context.startActivity(intent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for every success kind except 3, 6 and 7; no branch reads data, so a false result takes
     * the same path as true.
     */
    fun onRequestSuccess(data: Boolean?) {
        when (kind) {
            0 ->
                Toaster.show(
                    0,
                    (target as AccountManageActivity).getString(R.string.account_delete_success_text)
                )
            1 -> {
                val activity: Activity = target as CustomerCenterActivity
                activity.runOnUiThread(androidx.activity.UiTask(activity, 8))
            }
            4 -> {
                val activity = target as WechatLoginActivity
                activity.showToast(activity.getString(2131755987))
                // The works list and page counter are reset before MainActivity is started with
                // FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an existing
                // MainActivity instance.
                AppState.worksList.value?.clear()
                AppState.page = 1
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                // Passing 0 for both animations turns off the transition.
                activity.overridePendingTransition(0, 0)
                activity.finish()
            }
            5 -> {
                Toaster.showRes(2131756057)
                val dialog = target as ReportDialog
                BaseFragmentDialog.dismissSafely(dialog)
            }
            8 -> {
                val activity: Activity = target as ComplaintActivity
                Toaster.showRes(2131755793)
                activity.finish()
            }
            9 -> {
                val activity: Activity = target as DeleteAccountActivity
                Toaster.showRes(2131756361)
                activity.finish()
            }
            10 -> {
                val activity: Activity = target as FeedBackV2Activity
                Loading.dismissAll()
                Toaster.showRes(2131756057)
                activity.finish()
            }
            11 -> {
                val activity: Activity = target as FeedbackActivity
                Toaster.showRes(2131756057)
                activity.finish()
            }
            12 -> {
                Loading.dismissAll()
                val phoneBindHelper = target as PhoneBindHelper
                // The helper's dialog is dismissed before its callback's onConfirm runs.
                com.bumptech.glide.BaseModel.dismissQuietly(phoneBindHelper.dialog)
                phoneBindHelper.callback.onConfirm()
            }
            else -> {
                val dialog = target as PhoneLoginDialog
                // The dialog is dismissed first, and its listener is then read from it and told to
                // confirm.
                BaseFragmentDialog.dismissSafely(dialog)
                dialog.listener.onConfirm()
            }
        }
    }
}
