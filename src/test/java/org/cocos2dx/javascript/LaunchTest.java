/*
 * Follows the real start path. The launcher activity named by the manifest shows a splash ad and
 * hands over to AppActivity, whose Communication then loads the native ad and later the
 * interstitial. A second test checks that a splash timeout, or a failed load, still reaches the
 * main screen.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTest.idle;
import static org.cocos2dx.javascript.GameTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: also the README's start command, with the log on stdout. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher comes from the manifest's launch intent, so the cast below fails if
        // SplashActivity stops being the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the splash load's answer, which puts the splash view in the container.
        idle(0);
        assertEquals(1, splash.splashContainer.getChildCount());
        // The splash ad's countdown ends 3000 ms after its listener is set, and the splash then
        // starts AppActivity.
        idle(3000);
        // The main screen is built from the very intent that the splash started.
        AppActivity main = Robolectric.buildActivity(AppActivity.class, mainScreenStartedBy(splash)).setup().get();
        assertNotNull(AppActivity.api);
        assertNotNull(Communication.appActivity);
        // At 1500 ms only the native ad load has gone out; by 3000 ms the interstitial has loaded
        // too.
        idle(1500);
        assertEquals(List.of("load SPLASH_AD_CODE_ID", "load NATIVE_AD_CODE_ID"), logs("TTAdNative"));
        idle(1500);
        assertEquals("load INTERSTITIAL_AD_CODE_ID", logs("TTAdNative").get(2));
        assertNotNull(Communication.screenVideoAd);
        assertNotNull(main.drawView);
    }

    @Test
    public void splashTimeoutOrLoadErrorGoesOnToMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Called directly and without idling, so the timeout alone must end the splash.
        new SplashLoadListener(splash).onTimeout();
        mainScreenStartedBy(splash);

        Context app = RuntimeEnvironment.getApplication();
        // With no network the splash load is answered with an error: the container stays empty and
        // the splash still moves on.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        assertEquals(0, splash.splashContainer.getChildCount());
        mainScreenStartedBy(splash);
    }

    private static Intent mainScreenStartedBy(SplashActivity splash) {
        // Checks that AppActivity was started and that the splash is finishing, then returns the
        // start intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }
}
