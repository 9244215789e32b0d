/*
 * RewardVideoListener posts this task to the UI thread once a reward video has loaded, and it
 * plays that ad over Communication.appActivity.
 */
package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class ShowRewardVideoTask implements Runnable {
    final RewardVideoListener listener;
    final TTRewardVideoAd ad;

    ShowRewardVideoTask(final RewardVideoListener listener,
                        final TTRewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.showRewardVideoAd(Communication.appActivity);
    }
}
