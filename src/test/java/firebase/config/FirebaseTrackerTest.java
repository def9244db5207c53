/*
 * Starts the app the same way the launcher does: it sets up GSDAppActivity, calls the native
 * ProcedureInitSDK method, then takes the tracker registered in ServiceLocator under
 * "gsd_firebase". The revenue test reads the event names recorded by the tracker's analytics. The
 * config test seeds a server value, then polls RemoteConfigHelper while idling the main looper
 * until the fetched value is activated.
 */
package firebase.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start's Firebase tracker: ad revenue events, and the start's remote config fetch read back through getLong. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTrackerTest {
    /** The tracker that the launcher's ProcedureInitSDK makes and registers. */
    private static FirebaseTracker started() {
        // The activity has to exist before ProcedureInitSDK runs, because that call makes and
        // registers the tracker.
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        return (FirebaseTracker) services.ServiceLocator.adapterManager.getAdapter("gsd_firebase");
    }

    @Test
    public void smallRevenuesAreSummedUntilACent() {
        FirebaseTracker tracker = started();
        // A live list of sent names. The size taken before each call isolates the events that call
        // produced.
        List<String> sent = tracker.analytics.a.eventNames;
        GSDAdInfo info = GSDAdInfo.Create();
        info.mAdPlatform = "AppLovin";
        info.mRevenue = 0.004;
        int before = sent.size();
        tracker.trackAdRevenue(info);
        // 0.004 is below one cent, so only the impression and revenue events are sent.
        assertEquals(List.of("ad_impression", "AD_REVENUE_EVENT"), sent.subList(before, sent.size()));
        info.mRevenue = 0.007;
        tracker.trackAdRevenue(info);
        // 0.004 + 0.007 = 0.011, which reaches a cent, so the last event sent is
        // ACCUMULATED_REVENUE_EVENT.
        assertEquals("ACCUMULATED_REVENUE_EVENT", sent.get(sent.size() - 1));
    }

    @Test
    public void fetchedValuesAreReadAfterActivation() throws Exception {
        // Seeded before start so the startup fetch receives it. It is removed in finally so later
        // tests do not see it.
        qe.h_2.serverValues.put("InterstitialCd", "120");
        try {
            FirebaseTracker tracker = started();
            // In a sandbox where an earlier test started the app, its tracker fetches again as its retry does.
            if (tracker.remoteConfig.h.c.c() != null) tracker.fetchRemoteConfig();
            // Polls up to 500 times with 10 ms sleeps, about 5 seconds in all, idling the looper
            // each time, because fetch and activation finish asynchronously.
            for (int i = 0; i < 500 && RemoteConfigHelper.getLong("InterstitialCd") != 120L; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A last idle runs any work still posted after the value appears.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(120L, RemoteConfigHelper.getLong("InterstitialCd"));
            assertEquals("BASE/1", tracker.remoteConfig.g.fetchHeaders.get(0).get("X-Firebase-RC-Fetch-Type"));
        } finally {
            // The seeded key lives in shared static state.
            qe.h_2.serverValues.remove("InterstitialCd");
        }
    }
}
