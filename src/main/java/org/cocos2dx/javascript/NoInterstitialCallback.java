/*
 * Tells the script through JavaCallBack that no interstitial video was ready to show.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final
class NoInterstitialCallback implements Runnable {

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("JavaCallBack(\"noInterstitialAds\")");
    }
}
