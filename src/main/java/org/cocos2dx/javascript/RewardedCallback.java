/*
 * Runs on the GL thread after the reward video closes and passes the result to the game script
 * through JavaCallBack. It sends "onRewarded" when Communication.shouldShowReward is set and
 * "noAds" otherwise.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RewardedCallback implements Runnable {
    final RewardInteractionListener interactionListener;

    RewardedCallback(final RewardInteractionListener rewardInteractionListener) {
        this.interactionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Reward only if the video was watched to the end
        if (Communication.shouldShowReward) {
            Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"onRewarded\")");
        } else {
            Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"noAds\")");
        }
    }
}
