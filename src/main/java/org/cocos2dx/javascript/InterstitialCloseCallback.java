/*
 * Runs on the GL thread when an interstitial closes, telling the script InterstitialAdsFinish if
 * the video played to the end since it was shown, else InterstitialAdsClose.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class InterstitialCloseCallback implements Runnable {

    final FullScreenInteractionListener owner;

    InterstitialCloseCallback(FullScreenInteractionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Communication.shouldInterReward) {
            Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"InterstitialAdsFinish\")");
        } else {
            Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"InterstitialAdsClose\")");
        }
    }
}
