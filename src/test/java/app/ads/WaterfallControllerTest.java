/*
 * Drives WaterfallController with a fake network adapter and a real AdCache and AdTaskScheduler.
 * startLoading schedules a loader after a back-off delay that grows with the failed-attempt count.
 * The loader walks the configuration's units from the highest price down, asks the adapter for an
 * ad per unit, and stores loaded ads in the cache until cacheSize is reached. A filled pass resets
 * attempts to zero, a failed pass raises them, and restartWithReason schedules a fresh pass.
 * Configuration fields fall back to defaults when absent.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import app.ads.bidding.AdNetworkAdapter;
import app.ads.bidding.BaseAdNetworkAdapter;
import app.common.Version;
import app.core2.Tickable;
import app.network.NetworkController;
import com.explorestack.protobuf.StringValue;
import error.AppError;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import version.VersionInfo;

/** The controller's back-off and configuration, and one waterfall pass into the cache. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallControllerTest {
    /** A network whose units priced at 0 fail to load. */
    static class Network extends BaseAdNetworkAdapter {
        /**
         * Ids of the units for which createAd was called, in call order, so tests can see which
         * units a pass tried.
         */
        final List<String> created = new ArrayList<>();

        Network() {
            this(new VersionInfo(1, 0, 0));
        }

        Network(VersionInfo version) {
            super(1, version);
        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @Override
        public VersionInfo getVersion() {
            return versionInfo;
        }

        @Override
        public void initialize(Context context) {
        }

        /**
         * Each unit gets a fresh ad. Its load succeeds when the price is above zero and fails with
         * a "no fill" error at price 0.
         */
        @Override
        public PrivacyScreen createAd(Tickable delegate, TaskScheduler scheduler, AdsFormat format, Waterfall.Configuration.AdUnit unit, NetworkController listener) {
            created.add(unit.getAdUnitId());
            return new PrivacyScreen(format, unit) {
                @Override
                public void load(Context context, LoadCallback callback) {
                    if (unit.getPrice() > 0) {
                        callback.onLoadSuccess(this, null);
                    } else {
                        callback.onLoadFailed(this, new AppError(AppError.ROOT, 3, "no fill"));
                    }
                }

                @Override
                public void destroy() {
                }
            };
        }
    }

    /** Makes each unit's ad with the GAM adapter family its id starts with: 2 app.gam.adapter, 3 app.adapter.gam. */
    static final class Gam extends Network {
        /**
         * Ids starting with "2" go to GamAdapterProvider and all others to GamAdapter, both built
         * with version 23.0.0, so one pass crosses both adapter families.
         */
        @Override
        public PrivacyScreen createAd(Tickable delegate, TaskScheduler scheduler, AdsFormat format, Waterfall.Configuration.AdUnit unit, NetworkController listener) {
            Version version = new Version(23, 0, 0);
            return (unit.getAdUnitId().startsWith("2") ? new app.gam.adapter.GamAdapterProvider(1, version)
                    : new app.adapter.gam.GamAdapter(1, version)).createAd(delegate, scheduler, format, unit, listener);
        }
    }

    private final AdTaskScheduler scheduler = new AdTaskScheduler();
    private final Network network = new Network();
    private final AdCache cache = new AdCache("Rewarded");

    @After
    public void tearDown() {
        // Stops the scheduler's threads so that work still queued or waiting does not run into the
        // next test.
        scheduler.executor.shutdownNow();
    }

    private static Waterfall.Configuration.AdUnit unit(String id, double price) {
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price).build();
    }

    /**
     * Uses the shared counting network and the Rewarded format, whose controller logs under the
     * RewardedWaterfallController tag.
     */
    private WaterfallController controller(Waterfall.Configuration config) {
        return controller(config, network, AdsFormat.Rewarded);
    }

    private WaterfallController controller(Waterfall.Configuration config, AdNetworkAdapter adapter, AdsFormat format) {
        ExtraParamsStructProvider provider = new ExtraParamsStructProvider("sdk", "Rewarded");
        return new WaterfallController(RuntimeEnvironment.getApplication(), provider, format,
                config, adapter, null, cache, new WaterfallCallbackImpl(), scheduler);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startBacksOffByAttemptsAndThePassFillsTheCacheByPrice() {
        Waterfall.Configuration config = Waterfall.Configuration.newBuilder().setId("wf-1")
                .addAdUnits(unit("low", 1)).addAdUnits(unit("none", 0)).addAdUnits(unit("high", 5))
                .addAdUnits(unit("mid", 3)).setCacheSize(UInt32Value.of(2)).build();
        WaterfallController controller = controller(config);
        controller.attempts.set(3);
        // Three recorded attempts give a delay of 2^3 seconds, 8000 ms, with the default base of
        // 2.
        controller.startLoading();

        assertEquals("(Rewarded) Start loading waterfall in 8000 ms",
                ShadowLog.getLogsForTag("RewardedWaterfallController").get(0).msg);
        assertNotNull(controller.loader);
        // Running the loader directly skips the scheduled delay; idle then drains any work it
        // posted to the main looper.
        controller.loader.run();
        idle();
        // Sorted by price the units are high, mid, low, none. With a cache size of 2 the pass
        // stops after high and mid, so low and none are never created.
        assertEquals(List.of("high", "mid"), network.created);
        assertEquals(2, cache.countAds(AdsFormat.Rewarded));
        // Of the two cached ads, high and mid, the free one offered is mid, the cheaper.
        assertEquals("mid", cache.findAvailable(AdsFormat.Rewarded).bid.getAdUnitId());
        // The filled pass resets the count from 3 to 0.
        assertEquals(0, controller.attempts.get());
    }

    @Test
    public void aRestartMidPassLeavesOneRetryChain() throws InterruptedException {
        WaterfallController controller = controller(Waterfall.Configuration.newBuilder()
                .addAdUnits(unit("a", 0)).addAdUnits(unit("b", 0)).build());
        controller.startLoading();
        // Waits until the loader tracks a's pending load, so the restart lands in the middle of
        // the pass.
        for (int i = 0; i < 500 && controller.loader.tracked.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The first pass waits on a's answer when the controller restarts: the answer loads nothing more.
        controller.restartWithReason("expired");
        for (int i = 0; i < 500 && controller.attempts.get() == 0; i++) {
            idle();
            Thread.sleep(10);
        }
        // The first pass created only a; the restarted pass created a and b, and both fail at
        // price 0.
        assertEquals(List.of("a", "a", "b"), network.created);
        // The failed restarted pass leaves one attempt, so the single new schedule waits 2^1
        // seconds.
        assertEquals(1, controller.attempts.get());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RewardedWaterfallController");
        assertEquals("(Rewarded) Start loading waterfall in 2000 ms", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void aGamRefreshAfterThePassEndedLoadsNothingMore() throws InterruptedException {
        // A banner pass ends when its first unit fills the cache (b2 skipped, b3 left pending);
        // GAM's later refresh of that banner loads nothing more, and the pass ends once.
        WaterfallController banners = controller(Waterfall.Configuration.newBuilder().addAdUnits(unit("2/b1", 2))
                .addAdUnits(unit("3/b2", 1)).addAdUnits(unit("3/b3", 0.5)).build(), new Gam(), AdsFormat.Banner);
        banners.startLoading();
        // Drains the main looper and polls, for up to about 5 seconds, until the banner loader
        // marks itself completed.
        for (int i = 0; i < 500 && !banners.loader.completed; i++) {
            idle();
            Thread.sleep(10);
        }
        ((AdManagerAdView) cache.findAvailable(AdsFormat.Banner).getView()).getAdListener().onAdLoaded();
        assertEquals(1, ShadowLog.getLogsForTag("Waterfall").size());
    }

    @Test
    public void missingSettingsTakeDefaultsAndTheDelayIsCapped() {
        WaterfallController controller = controller(Waterfall.Configuration.newBuilder()
                .setRefreshUrl(StringValue.of("not a url")).build());
        // An empty configuration falls back to cache size 1, back-off base 2, a maximum degree of
        // 5 and a 10000 ms refresh timeout; an unparsable refresh URL becomes null.
        assertEquals(1, controller.cacheSize);
        assertEquals(2, controller.retryBase);
        assertEquals(5, controller.maxRetryDegree);
        assertEquals(10000L, controller.refreshTimeout);
        assertNull(controller.refreshUrl);
        assertNull(controller.serverParams);
        // applyConfiguration keeps a parsable https URL as given.
        controller.applyConfiguration(Waterfall.Configuration.newBuilder()
                .setRefreshUrl(StringValue.of("https://example.com/waterfall")).build());
        assertEquals("https://example.com/waterfall", controller.refreshUrl);

        controller.attempts.set(9);
        // Nine attempts exceed the maximum degree of 5, so the delay is capped at 2^5 seconds,
        // 32000 ms, and does not reach 2^9 seconds.
        controller.restartWithReason("expired");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RewardedWaterfallController");
        assertEquals("(Rewarded) Restart loading waterfall (reason - expired)", logs.get(0).msg);
        assertEquals("(Rewarded) Start loading waterfall in 32000 ms", logs.get(1).msg);
    }

    @Test
    public void aFailedScheduleDropsTheLoader() {
        WaterfallController controller = controller(Waterfall.Configuration.newBuilder().build());
        // With the executor shut down, scheduling fails, so startLoading keeps no loader and
        // clears the loading flag set just before.
        scheduler.executor.shutdown();
        controller.loading.set(true);
        controller.startLoading();
        assertNull(controller.loader);
        assertTrue(!controller.loading.get());
    }
}
