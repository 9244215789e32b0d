/*
 * Base for the Robolectric tests. Before each test it creates, starts and resumes a new
 * AppActivity. Its helpers read back what a log tag recorded and run the work queued on the main
 * looper.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the main screen, as the game's script finds it. Communication keeps the first activity
 * that any test started, as its statics outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    AppActivity activity;

    @Before
    public void startMainScreen() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** What a tag logged, such as the scripts that the game received under "evalString". */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static void idle(long millis) {
        // Runs every task due within millis on the main looper, where ad answers and GL-thread
        // work are posted; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
