// Stand-in for the ad SDK (an ad service, not rebuilt here): a loaded reward video. Showing it plays it to the
// end: the listener set at each step hears of the show, the completion and the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onRewardVerify, which the SDK calls once the reward is checked.
     */
    public void showRewardVideoAd(Activity activity) {
        TTAdNative.post(() -> listener.onAdShow(), () -> listener.onVideoComplete(), () -> listener.onAdClose());
    }
}
