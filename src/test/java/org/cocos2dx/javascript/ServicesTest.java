/*
 * Checks the small services the script calls in Communication: event reports to the analytics log,
 * toasts, and how long vibration lasts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ServicesTest extends GameTest {

    @Test
    public void logEventReportsParamsOrBeNull() {
        Communication.LogEvent("level", "3");
        // An empty value is reported as be_null; a null value reports nothing to AppLog and writes
        // one error under logError instead.
        Communication.LogEvent("start", "");
        Communication.LogEvent("broken", null);
        assertEquals(List.of("level {\"level\":\"3\"}", "start {\"start\":\"be_null\"}"), logs("AppLog"));
        assertEquals(1, logs("logError").size());
    }

    @Test
    public void showToastShowsTheMessage() {
        Communication.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateLastsLongerForType10() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // Type 10 gives 400 ms and type 1 gives 200 ms.
        Communication.vibrate(10);
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        Communication.vibrate(1);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }
}
