// Stand-in for the ad SDK (an ad service, not rebuilt here): its entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init " + config.appId);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
