package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.jni.GSDJniService;
import com.norbenor.model.GSDAnalyticsConfig;
import com.ralletec.GSDAppActivity;

import constants.AppConstants;

import firebase.config.FirebaseTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A11: Unity's successful SUCCESS_EVENT counts AD_EVENT, sent to Firebase once its total reaches each configured step. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private static final String SUCCESS = "{\"success\":\"true\"}";

    /** The analytics config that the remote config would hand in; the shared holder gets its list back afterwards. */
    private final Object kept = services.ServiceLocator.analyticsConfigHolder.eventListMap.get(AppConstants.AD_EVENT);

    private static List<String> adEvents() {
        List<String> found = new ArrayList<>();
        for (String name : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.eventNames) {
            if (name.startsWith(AppConstants.AD_EVENT)) {
                found.add(name);
            }
        }
        return found;
    }

    private static void configure(String steps) {
        GSDAnalyticsConfig config = new GSDAnalyticsConfig();
        config.EventName = AppConstants.AD_EVENT;
        config.TimeType = 100;
        config.FirebaseValue = steps;
        config.SetKeyValue();
        // the counters are kept in the shared holder; a count left by another test starts again from zero
        services.ServiceLocator.analyticsConfigHolder.eventKeyMap.put(config.EventKey, 0L);
        services.ServiceLocator.analyticsConfigHolder.eventKeyMap.put(config.EventKeyIdx, 0L);
        List<GSDAnalyticsConfig> configs = new ArrayList<>();
        configs.add(config);
        services.ServiceLocator.analyticsConfigHolder.eventListMap.put(AppConstants.AD_EVENT, configs);
    }

    @After
    public void putBack() {
        if (kept == null) {
            services.ServiceLocator.analyticsConfigHolder.eventListMap.remove(AppConstants.AD_EVENT);
        } else {
            services.ServiceLocator.analyticsConfigHolder.eventListMap.put(AppConstants.AD_EVENT, kept);
        }
    }

    @Test
    public void eachStepIsSentOnceWhenReached() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        configure("[2,3]");
        int before = adEvents().size();

        GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        assertEquals(before, adEvents().size());
        for (int i = 0; i < 3; i++) {
            GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
        }
        List<String> sent = adEvents();
        assertEquals(List.of(AppConstants.AD_EVENT + "2n", AppConstants.AD_EVENT + "3n"), sent.subList(before, sent.size()));
    }

    /** An event counted before ProcedureInitSDK makes the Firebase tracker waits in the queue; the start's timer task sends it. */
    @Test
    public void queuedEventIsSentByTheTimerTaskOnceReady() throws Exception {
        // The sandbox is shared: earlier tests' start is undone, so that this one starts without a tracker, and put back after.
        FirebaseTracker earlier = FirebaseTracker.instance;
        Object registered = services.ServiceLocator.adapterManager.adapters.remove("gsd_firebase");
        EventTracker eventTracker = services.ServiceLocator.getEventTracker();
        FirebaseTracker.instance = null;
        eventTracker.adapterReady = false;
        try {
            Robolectric.buildActivity(GSDAppActivity.class).setup();
            configure("[1]");
            int before = adEvents().size();
            GSDJniService.onEventCount(AppConstants.SUCCESS_EVENT, SUCCESS);
            assertEquals(1, eventTracker.pendingBundles.size());

            GSDJniService.customMethod("ProcedureInitSDK", "");
            for (int i = 0; i < 700 && adEvents().size() == before; i++) {
                Thread.sleep(10);
            }
            assertTrue(eventTracker.pendingBundles.isEmpty());
            assertEquals(List.of(AppConstants.AD_EVENT + "1n"), adEvents().subList(before, adEvents().size()));
        } finally {
            if (earlier != null) {
                FirebaseTracker.instance = earlier;
                services.ServiceLocator.adapterManager.adapters.put("gsd_firebase", registered);
            }
        }
    }
}
