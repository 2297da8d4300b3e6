/*
 * Gates a generation request from the index fragment. In mode 0 it rejects prompts that are too
 * long or hold nothing but punctuation and whitespace. It then spends a stored free count for
 * non-members, unless their config sets is_sh, and hands off to SessionManager.checkLoginState
 * with the IndexCallbacks mode that fits the outcome. Users out of quota go either to a
 * login-state check with a_2 or to the login activity. In every other mode the footer is only made
 * clickable again.
 */
package app.index

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.a_2
import androidx.core.content.ContextCompat
import com.bumptech.glide.d_2
import com.velritec.aipainter.R
import com.priratra.aipainter.ui.activities.WechatLoginActivity
import com.priratra.aipainter.ui.fragment.IndexFragment
import com.priratra.aipainter.ui.model.IndexViewModel
import com.priratra.globallibs.business.SessionManager
import com.priratra.globallibs.ui.dialog.Loading
import state.AppState
import text.StringUtils as StringHelper
import text.StringUtils as TextTrimmer
import toast.Toaster
import utils.AppUtils
import java.util.regex.Pattern
import org.json.JSONException

class IndexFreeUsageTask(val fragment: IndexFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val imageStyleData = IndexFragment.initialSelection
                // Prompt longer than the allowed maximum
                var freeUsage = (fragment.binding.promptEditText.text?.length ?: 0) > (if (IndexViewModel.progress.value != null) IndexViewModel.progress.value as Int else 90)
                if (freeUsage) {
                    Toaster.show(0, fragment.getString(R.string.txt_exceed_word_num_limit))
                }
                if (freeUsage) {
                    return
                }
                // Prompt made only of punctuation and whitespace
                val trim = Pattern.compile(
                    "[\\s*|\t\\n`~!@#\$%^&()+={}':;,\\\\.<>/?\uff01\uffe5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f_-]"
                ).matcher(
                    StringHelper.removePattern(TextTrimmer.trim(fragment.binding.promptEditText.text.toString()).toString(), "\\p{Punct}", "")
                )

                if (trim.replaceAll("").isNotEmpty()) {
                    freeUsage = false
                } else {
                    fragment.binding.footerContainer.isClickable = true
                    fragment.binding.promptEditText.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edit_text_error)
                    fragment.binding.footerText.visibility = View.VISIBLE
                    freeUsage = true
                }
                if (freeUsage) {
                    return
                }
                // Non-members without the is_sh flag are limited to their free quota
                if (!SessionManager.getInstance().checkMember()) {
                    // A missing or non-boolean is_sh entry makes getBoolean throw JSONException.
                    // It is logged and read as false, which keeps the quota checks below in force.
                    val isSh: Boolean = try {
                        SessionManager.getInstance().config.configJson.getBoolean("is_sh")
                    } catch (e: JSONException) {
                        AppUtils.logException(e)
                        false
                    }
                    if (!isSh) {
                        // Huawei channel builds keep their own free quota
                        if ("huawei" == AppUtils.getChannel(fragment.requireContext())) {
                            if (!d_2.m("huawei_free_key")) {
                                val edit: SharedPreferences.Editor = d_2.n()
                                edit.putInt("huawei_free_key", 2)
                                edit.commit()
                            }
                            val huaweiFreeCount = d_2.p().getInt("huawei_free_key", 0)

                            if (huaweiFreeCount == 0) {
                                val appCompatActivity: AppCompatActivity = fragment.requireActivity() as AppCompatActivity
                                if (SessionManager.getInstance().isLoggedIn()) {
                                    SessionManager.getInstance().checkLoginState(a_2(appCompatActivity, 2))
                                } else {
                                    appCompatActivity.startActivity(Intent(appCompatActivity, WechatLoginActivity::class.java))
                                }
                            } else {
                                val countEdit: SharedPreferences.Editor = d_2.n()
                                countEdit.putInt("huawei_free_key", huaweiFreeCount - 1)
                                countEdit.commit()
                                SessionManager.getInstance().checkLoginState(IndexCallbacks(fragment, 3))
                            }
                            return
                        }
                        val hasFreeUsage = d_2.m("day_free_usage")
                        val hasKey = d_2.m("day_free_usage_create")
                        // The daily quota path runs when d_2.m is true for day_free_usage and
                        // false for day_free_usage_create, or when the create counter equals
                        // exactly 2. Any other state goes to IndexCallbacks mode 4 with no count
                        // spent.
                        if ((hasFreeUsage && !hasKey) || d_2.p().getInt("day_free_usage_create", 0) == 2) {
                            // day_free_usage is handled as a string, with null read as 0, and a
                            // non-numeric value makes toInt throw NumberFormatException. Example:
                            // if d_2.q returns "3", d_2.v receives "2" and 2 is posted to
                            // AppState.freeUsage.
                            var canUseFree = (d_2.q("day_free_usage")?.toInt() ?: 0) > 0

                            if (canUseFree) {
                                if (!d_2.m("day_free_usage")) {
                                    d_2.w("day_free_usage", "0")
                                }
                                d_2.v("day_free_usage", ((d_2.q("day_free_usage")?.toInt() ?: 0) - 1).toString())
                                AppState.freeUsage.postValue(d_2.q("day_free_usage")?.toInt() ?: 0)
                                val remaining = d_2.q("day_free_usage")?.toInt() ?: 0
                                AppState.freeUsage.postValue(remaining)
                            } else {
                                canUseFree = false
                            }
                            if (canUseFree) {
                                // The loading indicator is shown only on this path, before handing
                                // off to IndexCallbacks mode 5.
                                Loading.show(fragment.requireActivity() as AppCompatActivity)
                                SessionManager.getInstance().checkLoginState(IndexCallbacks(fragment, 5))
                            } else {
                                // When no free count is left, a logged-in user goes to
                                // checkLoginState with a_2 mode 2 and anyone else to the login
                                // activity.
                                val appCompatActivity: AppCompatActivity = fragment.requireActivity() as AppCompatActivity

                                if (SessionManager.getInstance().isLoggedIn()) {
                                    SessionManager.getInstance().checkLoginState(a_2(appCompatActivity, 2))
                                } else {
                                    appCompatActivity.startActivity(Intent(appCompatActivity, WechatLoginActivity::class.java))
                                }
                            }
                        } else {
                            SessionManager.getInstance().checkLoginState(IndexCallbacks(fragment, 4))
                        }
                        return
                    }
                }
                // Reached only by members and by non-members whose config sets is_sh, after the
                // prompt checks have passed.
                SessionManager.getInstance().checkLoginState(IndexCallbacks(fragment, 2))
            }
            1 -> {
                // Modes other than 0 only make the footer clickable again.
                fragment.binding.footerContainer.isClickable = true
            }
            else -> {
                fragment.binding.footerContainer.isClickable = true
            }
        }
    }
}
