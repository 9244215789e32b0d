/*
 * Tracks one interstitial playback: completion sets shouldInterReward, and closing reports either
 * finish or close to the script and starts loading the next ad.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

final
class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        Log.e("InteronAdClose","is"+Communication.shouldInterReward);
        Communication.appActivity.runOnGLThread(new InterstitialCloseCallback(this));
        // Reloading here keeps screenVideoAd ready for the next ShowInterstitialAd call.
        Communication.loadInterstitialAd();
    }

    @Override
    public void onVideoComplete() {
        Communication.shouldInterReward=true;
    }

    @Override
    public void onSkippedVideo() {

    }
}
