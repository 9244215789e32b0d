/*
 * Delayed task from startLoad that starts the first interstitial video load.
 */
package org.cocos2dx.javascript;

final
class LoadInterstitialTask implements Runnable {

    @Override
    public void run() {
        Communication.loadInterstitialAd();
    }
}
