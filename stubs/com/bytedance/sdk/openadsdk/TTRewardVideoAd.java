/* Stand-in for the Pangle ad SDK's rewarded video (com.bytedance.sdk.openadsdk.TTRewardVideoAd, not served here):
 * no video plays; showing it completes the ad at once: shown, reward granted, closed. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onRewardVerify(true, 1, "", 0, "");
        listener.onAdClose();
    }
}
