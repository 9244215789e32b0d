/*
 * Receives the splash ad's load result. A loaded ad's view is added to the splash container and
 * watched by SplashInteractionListener, while a timeout or an error calls goToMainActivity
 * straight away. A null ad returns without doing either.
 */
package org.cocos2dx.javascript;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

//需要传递的监听回调
class SplashLoadListener implements TTAdNative.SplashAdListener {

    final SplashActivity activity;

    SplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            return;
        }
        System.out.println("the splas success ");

        View view = ad.getSplashView();
        activity.splashContainer.addView(view);
        // The listener is set after the view is added; its skip and time-over events call
        // goToMainActivity.
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        System.out.println("the splash timeOut");
        activity.goToMainActivity();
    }

    @Override
    public void onError(int code, String message) {
        System.out.println("the splashError code is "+code);
        activity.goToMainActivity();
    }
}
