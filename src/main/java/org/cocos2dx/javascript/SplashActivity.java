/*
 * Runs first at launch. It reads the phone's id into a static that Communication later prefers
 * when sending a device id, and initialises the ad and analytics SDKs. It then asks for a splash
 * ad to fill its own FrameLayout, and SplashLoadListener moves on to AppActivity when the ad ends,
 * times out or fails.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The launcher: it shows a splash ad, then goes on to AppActivity.
 */
public class SplashActivity extends Activity {

    /** The phone's id, or null when it may not be read. */
    static String deviceId;
    FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        // Without READ_PHONE_STATE this throws; the error is only logged and deviceId keeps its
        // old value, null on a fresh start, so the device id falls back to the OAID.
        try {
            deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            Log.e("deviceId", e.toString());
        }
        TTAdSdk.init(this, new TTAdConfig.Builder().appId("AD_APP_ID_PLACEHOLDER").build());
        AppLog.init(this, new InitConfig("APPLOG_APP_ID_PLACEHOLDER", "default"));
        AdSlot adSlot = new AdSlot.Builder().setCodeId("SPLASH_AD_CODE_ID").setImageAcceptedSize(1080, 1920).build();
        // The last argument is the load timeout, 3000 ms.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new SplashLoadListener(this), 3000);
    }

    void goToMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // finish drops the splash from the back stack, so Back from the game does not return to
        // it.
        finish();
    }
}
