package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.model.GSDAnalyticsConfig;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;

import constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Unity's successful SUCCESS_EVENT counts AD_EVENT, sent to Firebase once its total reaches each step of the config
 * asset's AD_EVENT entry ([2,3]); a step reached before the SDK start waits and the start's timer task sends it.
 * A sandbox of its own: the process starts once, with no tracker, and the counts are this process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "analytics.eventsandbox")
public class EventTrackerTest {
    private static final String SUCCESS = "{\"success\":\"true\"}";

    private static List<String> adEvents() {
        List<String> found = new ArrayList<>();
        for (String name : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.eventNames) {
            if (name.startsWith(AppConstants.AD_EVENT)) {
                found.add(name);
            }
        }
        return found;
    }

    @Test
    public void eachStepIsSentOnceWhenReachedAndAnEarlyStepWaitsForTheStart() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        EventTracker eventTracker = services.ServiceLocator.getEventTracker();
        GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        assertEquals(1, eventTracker.pendingBundles.size());

        GSDJniService.customMethod("ProcedureInitSDK", "");
        for (int i = 0; i < 700 && adEvents().isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(0, eventTracker.pendingBundles.size());
        GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        assertEquals(List.of(AppConstants.AD_EVENT + "2n", AppConstants.AD_EVENT + "3n"), adEvents());

        // A one-step duration entry (TimeType 100, flag on): passing its 5 minutes sends "duration_5m".
        GSDAnalyticsConfig duration = new GSDAnalyticsConfig();
        duration.EventName = AppConstants.EVENT_DURATION;
        duration.TimeType = 100;
        duration.FirebaseValue = "[5]";
        duration.SetKeyValue();
        services.ServiceLocator.analyticsConfigHolder().cachedEnabled = 1;
        services.ServiceLocator.analyticsConfigHolder().eventListMap.put(AppConstants.EVENT_DURATION, List.of(duration));
        eventTracker.trackEvent(AppConstants.EVENT_DURATION, 6 * 60000L, 0L, 0.0);
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.eventNames.contains("duration_5m"));
    }
}
