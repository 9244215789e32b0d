/*
 * Handles the shown splash ad: skipping it or letting its timer run out both call the splash
 * activity's goToMainActivity, while clicks and shows do nothing.
 */
package org.cocos2dx.javascript;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    final SplashLoadListener owner;

    SplashInteractionListener(SplashLoadListener owner) {
        this.owner = owner;
    }

    public void onAdClicked(View view, int type) {

    }

    public void onAdShow(View view, int type) {

    }

    public void onAdSkip() {
        owner.activity.goToMainActivity();
    }

    public void onAdTimeOver() {
        System.out.println("onAdTimeOver");
        owner.activity.goToMainActivity();
    }
}
