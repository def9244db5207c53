package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.model.GSDAnalyticsConfig;

import firebase.config.FirebaseTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A11: a counted event is sent to Firebase once its total reaches each configured step. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    @Test
    public void eachStepIsSentOnceWhenReached() {
        GSDAnalyticsConfig config = new GSDAnalyticsConfig();
        config.EventName = "test_rounds";
        config.TimeType = 100;
        config.FirebaseValue = "[2,3]";
        config.SetKeyValue();
        List<GSDAnalyticsConfig> configs = new ArrayList<>();
        configs.add(config);
        services.ServiceLocator.analyticsConfigHolder.eventListMap.put("test_rounds", configs);
        FirebaseTracker tracker = new FirebaseTracker();
        tracker.trackingEnabled = true;
        tracker.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        services.ServiceLocator.adapterManager.addAdapters("gsd_firebase", tracker);
        List<String> sent = tracker.analytics.a.eventNames;
        int before = sent.size();

        EventTracker eventTracker = services.ServiceLocator.getEventTracker();
        eventTracker.trackEvent("test_rounds", 1, 0L, 0);
        assertEquals(before, sent.size());
        eventTracker.trackEvent("test_rounds", 1, 0L, 0);
        eventTracker.trackEvent("test_rounds", 1, 0L, 0);
        eventTracker.trackEvent("test_rounds", 1, 0L, 0);
        assertEquals(List.of("test_rounds2n", "test_rounds3n"), sent.subList(before, sent.size()));
    }

    /** A11: an event reached before the tracker is ready waits in the queue; the timer task sends it. */
    @Test
    public void queuedEventIsSentByTheTimerTaskOnceReady() {
        GSDAnalyticsConfig config = new GSDAnalyticsConfig();
        config.EventName = "test_queued";
        config.TimeType = 100;
        config.FirebaseValue = "[1]";
        config.SetKeyValue();
        List<GSDAnalyticsConfig> configs = new ArrayList<>();
        configs.add(config);
        services.ServiceLocator.analyticsConfigHolder.eventListMap.put("test_queued", configs);
        services.ServiceLocator.adapterManager.adapters.remove("gsd_firebase");
        EventTracker eventTracker = new EventTracker();
        eventTracker.trackEvent("test_queued", 1, 0L, 0);
        assertEquals(1, eventTracker.pendingBundles.size());

        FirebaseTracker tracker = new FirebaseTracker();
        tracker.trackingEnabled = true;
        tracker.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        services.ServiceLocator.adapterManager.addAdapters("gsd_firebase", tracker);
        new TrackerTask(eventTracker, TrackerTask.KIND_TRACKER).run();
        assertTrue(eventTracker.pendingBundles.isEmpty());
        List<String> sent = tracker.analytics.a.eventNames;
        assertTrue(sent.contains("test_queued1n"));
    }
}
