/*
 * Tells the script through JavaCallBack that no rewarded ad is available; it is built with a
 * RewardVideoListener as its owner.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class NoAdsCallback implements Runnable {

    final RewardVideoListener owner;

    NoAdsCallback(RewardVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"noAds\")");
    }
}
