package reward;

import android.app.Activity;

import listener.AdCallback;

/**
 * A loaded rewarded ad that can be shown.
 */
public interface RewardAd {
    void show(Activity activity, AdCallback callback);
}
