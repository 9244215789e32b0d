/*
 * Reacts to playback events of a reward video that is already on screen. Finishing the video sets
 * the shared Communication.shouldShowReward flag. Closing the ad or a playback error posts a
 * callback to the GL thread, which tells the game script the outcome. The other events are
 * ignored.
 */
package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        Communication.appActivity.runOnGLThread(new RewardedCallback(this));
    }

    @Override
    public void onVideoComplete() {
        Communication.shouldShowReward = true;
    }

    @Override
    public void onVideoError() {
        System.out.println("videoErrorTrigger");
        Communication.appActivity.runOnGLThread(new VideoErrorCallback(this));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public void onSkippedVideo() {
    }
}
