/*
 * Runs the SDK initializer through DispatchTask, then drives a Robolectric activity through setup,
 * pause and resume. After each step it checks the tracked current activity and the paused flag of
 * SessionManager's shared session.
 */
package io.bidmachine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import helpers.Base64Decoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {

    // The SDK init (task 0) registers the tracker; the resumed activity becomes the current
    // one, and pause and resume reach the SDK session.
    @Test
    public void resumedActivityIsCurrentAndPauseResumeReachTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        new DispatchTask(0, new SdkInitializer(), app).run();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Lifecycle callbacks reach the tracker through posted work, so the looper is idled after
        // every controller step before anything is asserted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // currentActivity holds a reference to the exact activity instance that was resumed.
        assertSame(controller.get(), Base64Decoder.currentActivity.get());
        assertFalse(SessionManager.get().paused);

        controller.pause();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionManager.get().paused);
        controller.resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionManager.get().paused);
    }
}
