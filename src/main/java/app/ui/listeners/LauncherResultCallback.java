/*
 * Reacts to a boolean result on the launcher screen. Action 0 only asks the activity to go on when
 * ready. Any other action loads the painter section of the session config and moves to the main
 * screen.
 */
package app.ui.listeners;

import android.content.Intent;

import app.net.model.AppConfig;
import com.priratra.aipainter.ui.activities.LauncherActivity;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.globallibs.business.SessionManager;

import callback.BooleanResultListener;
import config.PainterConfig;
import utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页结果回调
 */
public final class LauncherResultCallback implements BooleanResultListener {
    public final int action;
    public final LauncherActivity activity;

    public LauncherResultCallback(LauncherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean agreed) {
        switch (action) {
            case 0:
                activity.proceedWhenReady();
                break;
            default: {
                AppConfig config = SessionManager.getInstance().config;
                JSONObject jsonObject;
                // A missing or non-object aipainter key makes getJSONObject throw; the error is
                // logged and PainterConfig.config is set to null, so the main screen still opens.
                try {
                    jsonObject = config.configJson.getJSONObject("aipainter");
                } catch (JSONException e) {
                    AppUtils.logError(e);
                    jsonObject = null;
                }
                PainterConfig.config = jsonObject;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Passing 0 for both animations starts MainActivity without a transition before
                // the launcher finishes.
                activity.overridePendingTransition(0, 0);
                activity.finish();
                break;
            }
        }
    }
}
