package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import listener.AdCallback;
import reward.RewardAd;

/**
 * The app's rewarded-ad loader attached to the session; inited records that the ad SDK was started once.
 * load fetches a Pangle rewarded video for a slot, show plays the one loaded last (close code 0 = the
 * reward was earned, 1 = closed without it).
 */
public class AdLoader implements RewardAd {
    public static boolean inited;
    private TTRewardVideoAd ad;

    public void load(String slotId, Activity activity, AdCallback callback) {
        AdSlot slot = new AdSlot.Builder().setCodeId(slotId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                ad = loaded;
                callback.onLoaded();
            }
        });
    }

    @Override
    public void show(Activity activity, AdCallback callback) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            private boolean rewarded;

            @Override
            public void onAdShow() {
                callback.onShow();
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
                rewarded = verified;
            }

            @Override
            public void onAdClose() {
                callback.onClose(rewarded ? 0 : 1);
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
