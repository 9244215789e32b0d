/*
 * Checks the order in which Communication.getDeviceId picks the id it sends to the script. The
 * phone id read by SplashActivity comes first, then the OAID, which the device helper here takes
 * from ANDROID_ID, then the fixed word generate. Whatever is picked is cached in Communication.dId
 * and sent again on later calls.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DeviceIdTest extends GameTest {

    private static void startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Communication's statics outlive a test, so dId is emptied after the splash; an empty dId
        // makes getDeviceId pick again.
        Communication.dId = "";
    }

    @Test
    public void splashIdIsSentFirst() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        startSplash();
        Communication.getDeviceId();
        idle(0);
        assertEquals(List.of("setDeviceId(\"860000000000001\")"), logs("evalString"));
    }

    @Test
    public void withoutSplashIdOaidElseGenerateThenCached() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        startSplash();
        assertNull(SplashActivity.deviceId);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        Communication.getDeviceId();
        idle(0);
        // Emptied again so that the next call picks afresh rather than resending a1b2c3d4e5f6.
        Communication.dId = "";
        // A null ANDROID_ID makes the OAID unsupported, so generate is sent and cached.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        Communication.getDeviceId();
        idle(0);
        // dId still holds generate, so this new ANDROID_ID is never read and generate is sent
        // again.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "f6e5d4c3b2a1");
        Communication.getDeviceId();
        idle(0);
        assertEquals(List.of("setDeviceId(\"a1b2c3d4e5f6\")", "setDeviceId(\"generate\")", "setDeviceId(\"generate\")"), logs("evalString"));
    }
}
