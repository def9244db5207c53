package firebase.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.impl.u8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.ad.data.GSDAdInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A12: ad revenue events to Firebase, and a remote config fetch read back through getLong. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTrackerTest {
    private FirebaseTracker register(Activity activity) {
        FirebaseTracker tracker = new FirebaseTracker();
        tracker.analytics = FirebaseAnalytics.getInstance(activity);
        services.ServiceLocator.adapterManager.addAdapters("gsd_firebase", tracker);
        services.ServiceLocator.adapterManager.firebaseAdapter = null;
        locator.ServiceLocator.getActivityHelper().activityRef = new WeakReference<>(activity);
        return tracker;
    }

    @Test
    public void smallRevenuesAreSummedUntilACent() {
        FirebaseTracker tracker = register(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> sent = tracker.analytics.a.eventNames;
        GSDAdInfo info = GSDAdInfo.Create();
        info.mAdPlatform = "AppLovin";
        info.mRevenue = 0.004;
        int before = sent.size();
        tracker.trackAdRevenue(info);
        assertEquals(List.of("ad_impression", "AD_REVENUE_EVENT"), sent.subList(before, sent.size()));
        info.mRevenue = 0.007;
        tracker.trackAdRevenue(info);
        assertEquals("ACCUMULATED_REVENUE_EVENT", sent.get(sent.size() - 1));
    }

    @Test
    public void fetchedValuesAreReadAfterActivation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseTracker tracker = register(activity);
        RemoteConfigHelper.adHelper = new u8_2(11);
        tracker.remoteConfig = new pe.e_2(activity);
        qe.h_2.serverValues.put("InterstitialCd", "120");
        assertEquals(0L, RemoteConfigHelper.getLong("InterstitialCd"));
        tracker.fetchRemoteConfig();
        for (int i = 0; i < 100 && tracker.remoteConfig.h.c.c() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120L, RemoteConfigHelper.getLong("InterstitialCd"));
        assertEquals("BASE/1", tracker.remoteConfig.g.fetchHeaders.get(0).get("X-Firebase-RC-Fetch-Type"));
    }
}
