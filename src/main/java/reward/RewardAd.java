package reward;

import android.app.Activity;

import listener.AdCallback;

/** A loaded rewarded ad (the session's ad loader once loading is done), shown over an activity. */
public interface RewardAd {
    void show(Activity activity, AdCallback callback);
}
