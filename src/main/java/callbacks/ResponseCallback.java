package callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.aipainter.ui.dialog.CheckInDialog;
import com.priratra.globallibs.business.AppSession;
import com.priratra.globallibs.business.LoginFlow;
import com.priratra.globallibs.business.SwitchCallback;

import ads.AdLoader;

/**
 * The check-in dialog's clicks (0 = the close view: the dialog closes; 1 = the "watch an ad" label): a rewarded ad
 * is played, and SwitchCallback adds the day's free uses when it was watched to the end.
 */
public final class ResponseCallback implements View.OnClickListener {
    public final CheckInDialog dialog;
    public final int kind;

    public ResponseCallback(CheckInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) dialog.requireActivity();
        AppSession session = AppSession.getInstance();
        ((AdLoader) session.adLoader).load("YOUR_AD_SLOT_ID", activity,
                new LoginFlow(session, new SwitchCallback(dialog, 2), activity));
    }
}
