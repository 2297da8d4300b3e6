package ads;

import android.app.Activity;

import listener.AdCallback;
import reward.RewardAd;

/**
 * The app's rewarded-ad loader attached to the session; inited records that the ad SDK was started once.
 * The ad itself is the ad service's: with the stand-in SDK here an ad loads at once and is watched to the end.
 */
public class AdLoader implements RewardAd {
    public static boolean inited;

    public void load(String slotId, Activity activity, AdCallback callback) {
        callback.onLoaded();
    }

    @Override
    public void show(Activity activity, AdCallback callback) {
        callback.onShow();
        callback.onClose(0);
    }
}
