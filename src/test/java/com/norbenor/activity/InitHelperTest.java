/*
 * Builds the launcher activity under Robolectric and checks what its start-up leaves in the
 * service locator: the running-day count, kept both in the event tracker and in DeviceSettings,
 * the tracker's finished flag and the activity helper's current activity. The second test launches
 * the activity twice and compares the process lifecycle's observer count after each launch.
 */
package com.norbenor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.device.DeviceSettings;

import com.ralletec.GSDAppActivity;

import constants.AppConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's start-up (GSDActivityBase.onCreate -> initHelper) counts the running days and runs its start messages. */
@RunWith(RobolectricTestRunner.class)
public class InitHelperTest {
    @Test
    public void startUpCountsRunningDaysAndRunsItsMessages() {
        // Stores a first-open time three days (3 × 86,400,000 ms) before now; the start-up reads
        // it during setup, and the test expects a count of at least 4 from it.
        DeviceSettings.putLong(System.currentTimeMillis() - 3 * 86400000L, AppConstants.FIRST_OPEN_TIME_KEY);
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        GSDActivityHelper helper = locator.ServiceLocator.getActivityHelper();
        assertTrue(locator.ServiceLocator.getEventTracker().runningDays >= 4);
        // The in-memory count must equal the value persisted under RUNNING_DAYS_KEY, so the
        // start-up writes what it computes.
        assertEquals((long) locator.ServiceLocator.getEventTracker().runningDays,
                (long) DeviceSettings.getLongSetting(AppConstants.RUNNING_DAYS_KEY));
        assertTrue(locator.ServiceLocator.getEventTracker().finished);
        // Advances the main looper's clock by 4 seconds so that delayed start messages run before
        // the helper's activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(activity, helper.getActivity());
    }

    /** A second launch of the activity keeps a single process-lifecycle observer, so a return is handled once. */
    @Test
    public void relaunchKeepsOneLifecycleObserver() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        // Taken after the first launch; the second launch must leave this count unchanged.
        int observers = process.getObserverCount();
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        assertEquals(observers, process.getObserverCount());
    }
}
