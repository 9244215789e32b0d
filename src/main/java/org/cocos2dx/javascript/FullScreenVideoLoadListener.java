/*
 * Stores the loaded interstitial in Communication.screenVideoAd, or clears it on a load error, so
 * ShowInterstitialAd then reports that none is ready and retries the load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

final
class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    @Override
    public void onError(int code, String message) {
        Log.e("loadFullScreenVideoAd",message);
        Communication.screenVideoAd=null;
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Communication.screenVideoAd = ad;
    }
}
