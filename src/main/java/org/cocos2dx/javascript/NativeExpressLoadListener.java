/*
 * Takes the result of a native express load: an error is only logged under loadNativeExpressAd,
 * and of a non-empty list only ads.get(0) reaches Communication.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Load callbacks for the native express ad; the first ad loaded is bound and rendered.
 */
final
class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    @Override
    public void onError(int code, String message) {
        Log.e("loadNativeExpressAd", message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list binds nothing and tells the game nothing.
        if (ads.isEmpty()) {
            return;
        }
        Communication.bindAdListener(ads.get(0));
    }
}
