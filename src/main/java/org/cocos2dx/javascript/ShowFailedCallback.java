/*
 * Runnable whose every run evaluates the same fixed noAds script, whatever listener it was built
 * with, so the game hears noAds once per posting.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Sends "noAds" to the game when showing fails; posted to the GL thread, where script code runs.
 */
class ShowFailedCallback implements Runnable {
    final RewardVideoListener listener;

    ShowFailedCallback(final RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"noAds\")");
    }
}
