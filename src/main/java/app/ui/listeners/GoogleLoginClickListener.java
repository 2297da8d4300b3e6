/*
 * Handles the clicks of the sign-in screen, with the action given to the constructor picking the
 * branch. The activity's agreed flag is the shared state: the toggle actions flip it and mirror it
 * on the agreeCheck view, and the login action reads it before doing anything. The last two
 * actions open the agreement and privacy pages through PolicyPages.
 */
package app.ui.listeners;

import android.view.View;

import com.velritec.aipainter.databinding.ActivityGoogleLoginBinding;
import com.priratra.aipainter.ui.activities.GoogleLoginActivity;
import com.priratra.globallibs.ui.dialog.Loading;

import config.AppContextHolder;
import policy.PolicyPages;
import app.core.AppHolder;
import utils.AppUtils;

/**
 * Google 登录页面的多个 OnClickListener
 */
public final class GoogleLoginClickListener implements View.OnClickListener {
    public final int action;
    public final GoogleLoginActivity activity;

    public GoogleLoginClickListener(GoogleLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Login runs only after agreement; without it the activity shows a message and
                // nothing else happens. The sign-in that followed is not rebuilt, so the loading
                // goes away again.
                if (activity.agreed) {
                    Loading.show(activity);
                    AppHolder.getInstance();
                    AppUtils.track(AppContextHolder.context, "GOOGLE_LOGIN");
                    Loading.dismissAll();
                } else {
                    activity.showToast(activity.getString(2131755216));
                }
                break;
            case 1: {
                ActivityGoogleLoginBinding binding = activity.getBinding();
                // XOR-assigning true flips agreed, and the expression's value is the new state, so
                // the view's selected look always follows the field; for example, a flag at false
                // becomes true and agreeCheck is shown selected.
                boolean selected = activity.agreed ^= true;
                binding.agreeCheck.setSelected(selected);
                break;
            }
            // Same toggle as action 1, so several controls can flip the one agreement flag.
            case 2: {
                ActivityGoogleLoginBinding binding = activity.getBinding();
                boolean selected = activity.agreed ^= true;
                binding.agreeCheck.setSelected(selected);
                break;
            }
            case 3: {
                ActivityGoogleLoginBinding binding = activity.getBinding();
                boolean selected = activity.agreed ^= true;
                binding.agreeCheck.setSelected(selected);
                break;
            }
            case 4:
                PolicyPages.getInstance().openAgreement(activity);
                break;
            default:
                PolicyPages.getInstance().openPrivacy(activity);
                break;
        }
    }
}
