/*
 * Posted to the GL thread when a reward video fails during playback, it reports "noAds" to the
 * game script without checking the reward flag.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VideoErrorCallback implements Runnable {
    final RewardInteractionListener interactionListener;

    VideoErrorCallback(final RewardInteractionListener rewardInteractionListener) {
        this.interactionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"noAds\")");
    }
}
