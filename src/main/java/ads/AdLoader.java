package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import listener.AdCallback;

/**
 * The app's ad loader attached to the session; inited records that the ad SDK was started once.
 * load fetches a Pangle rewarded video for a slot, show plays the one loaded last.
 */
public class AdLoader {
    public static boolean inited;
    private TTRewardVideoAd ad;

    public void load(String slotId, Activity activity, AdCallback listener) {
        AdSlot slot = new AdSlot.Builder().setCodeId(slotId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                ad = loaded;
                listener.onLoaded();
            }
        });
    }

    public void show(Activity activity, AdCallback listener) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            private boolean rewarded;

            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
                rewarded = verified;
            }

            @Override
            public void onAdClose() {
                listener.onClose(rewarded ? 0 : 1);
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
