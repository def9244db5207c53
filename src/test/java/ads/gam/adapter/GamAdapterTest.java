/*
 * Drives the GAM adapters under Robolectric: a full waterfall that fills an AdCache, the factory's
 * support check and its format-to-adapter mapping, the banner, interstitial and rewarded adapters
 * through load, show, failure, revenue and destroy, and the request and reflective price helpers
 * in GamAdUtils. Load results go to one LoadCallback and show events to one AdProcessor, and both
 * append to calls, so each test asserts the exact order of events. The now scheduler runs SDK
 * callback tasks inline, and the tests idle the main looper after a load before they expect
 * "loaded".
 */
package ads.gam.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AdResult;
import app.ads.AdCache;
import app.ads.AdTaskScheduler;
import app.ads.ExtraParamsStructProvider;
import app.ads.FullScreenShowListener;
import app.ads.LoadCallback;
import app.ads.PrivacyScreen;
import app.ads.TaskScheduler;
import app.ads.WaterfallCallbackImpl;
import app.ads.WaterfallController;
import app.ads.load.InterstitialLoadHandler;
import app.ads.load.RewardedLoadHandler;
import app.common.Version;
import app.core.SdkHelper;
import app.errors.AdsError;
import app.show.AdProcessor;
import app.show.ShowDispatcher;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import error.AppError;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GAM network adapter, its three ad kinds and its request/price helpers. */
@RunWith(RobolectricTestRunner.class)
public class GamAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** Runs each SDK callback task at once, on the calling thread. */
    private final TaskScheduler now = (task, delay) -> {
        task.run();
        return true;
    };
    /**
     * calls gets one entry per event of either listener; results gets one only per load callback
     * (an AdResult on success, an AppError on failure), so its indexes do not line up with those
     * of calls.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onLoadSuccess(PrivacyScreen ad, AdResult result) {
            calls.add("loaded");
            results.add(result);
        }

        @Override
        public void onLoadFailed(PrivacyScreen ad, AppError error) {
            calls.add("failed");
            results.add(error);
        }
    };
    private final AdProcessor processor = new AdProcessor() {
        @Override public void processImpression() { calls.add("impression"); }
        @Override public void processClicked() { calls.add("clicked"); }
        @Override public void processFinished() { calls.add("finished"); }
        @Override public void processClosed() { calls.add("closed"); }
        @Override public void processShowFail(AdsError error) { calls.add("showFail: " + error.message); }
    };

    /**
     * Only the id and price are set; the banner and request tests build richer units themselves.
     */
    private static Waterfall.Configuration.AdUnit unit(String id, double price) {
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price).build();
    }

    private static GamAdapterFactory factory() {
        return new GamAdapterFactory(1, new Version(23, 0, 0));
    }

    private static void idleMain() {
        // Runs everything queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LoadAdError noFill() {
        // Code 3 and the message "No fill." are what the failure checks later expect to find in
        // the AppError.
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /**
     * A fresh listener for each show, routing through a ShowDispatcher to the recording processor.
     */
    private FullScreenShowListener showListener() {
        return new FullScreenShowListener(new ShowDispatcher(processor));
    }

    @Test
    public void aWaterfallOverGamFillsTheCacheWithLoadedInterstitials() throws Exception {
        // The scheduler owns an executor, which the finally block shuts down so its threads do not
        // outlive the test.
        AdTaskScheduler scheduler = new AdTaskScheduler();
        AdCache cache = new AdCache("Interstitial");
        try {
            // Two units priced 1 and 4 with a cache size of 2, which is the count the polling loop
            // waits for.
            Waterfall.Configuration config = Waterfall.Configuration.newBuilder().setId("wf")
                    .addAdUnits(unit("/gam/low", 1)).addAdUnits(unit("/gam/high", 4))
                    .setCacheSize(UInt32Value.of(2)).build();
            WaterfallController controller = new WaterfallController(context,
                    new ExtraParamsStructProvider("sdk", "Interstitial"), AdsFormat.Interstitial, config,
                    factory(), null, cache, new WaterfallCallbackImpl(), scheduler);
            controller.startLoading();
            // The loader is run on the test thread right after startLoading.
            controller.loader.run();
            // Polls at most 500 times, 10 ms apart (about five seconds), idling the main looper
            // each time so that load callbacks queued there are delivered.
            for (int i = 0; i < 500 && cache.countAds(AdsFormat.Interstitial) < 2; i++) {
                idleMain();
                Thread.sleep(10);
            }
            assertEquals(2, cache.countAds(AdsFormat.Interstitial));
            // The ad handed out is the one from the unit priced 1, not the one priced 4.
            GamInterstitialAdapter cheapest = (GamInterstitialAdapter) cache.findAvailable(AdsFormat.Interstitial);
            assertEquals("/gam/low", cheapest.adUnit.getAdUnitId());
            assertNotNull(cheapest.interstitialAd);
            // The result's responseInfo text names the ad unit it came from.
            assertTrue(cheapest.result.responseInfo.contains("/gam/low"));

            // The loaded ad carries the paid listener; its value reaches the ad as revenue.
            cheapest.interstitialAd.getOnPaidEventListener().onPaidEvent(new AdValue(1, "USD", 1500000));
            // Revenue is polled, not asserted at once; the loop does not idle the looper.
            for (int i = 0; i < 500 && cheapest.revenue == null; i++) {
                Thread.sleep(10);
            }
            // 1500000 micros come through as 1500000.0, with no scaling.
            assertEquals(1500000.0, cheapest.revenue.getValue().getValue(), 0.0);
            assertEquals("USD", cheapest.revenue.getCurrency().getValue());
        } finally {
            // Runs even when an assertion fails, so the executor is always stopped.
            scheduler.executor.shutdownNow();
        }
    }

    @Test
    public void supportNeedsTheAppIdAndEachFormatMapsToItsAdKind() {
        GamAdapterFactory factory = factory();
        // With no manifest metadata there is no app id, so the factory is unsupported.
        assertFalse(factory.isSupported(context));
        Bundle metaData = new Bundle();
        metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "");
        // Writes the metadata into the package info through Robolectric's shadow package manager,
        // where the factory reads it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        // An empty app id counts as missing; the non-empty one set next makes the factory
        // supported.
        assertFalse(factory.isSupported(context));
        metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-0~1");
        assertTrue(factory.isSupported(context));

        Waterfall.Configuration.AdUnit unit = unit("/u", 1);
        // Banner and Banner_320x50 both map to AdSize.BANNER, 728x90 to LEADERBOARD and 300x250 to
        // MEDIUM_RECTANGLE; the adapter keeps that size.
        assertSame(AdSize.BANNER, ((GamBannerAdapter) factory.createAd(null, now, AdsFormat.Banner, unit, null)).adSize);
        assertSame(AdSize.BANNER, ((GamBannerAdapter) factory.createAd(null, now, AdsFormat.Banner_320x50, unit, null)).adSize);
        assertSame(AdSize.LEADERBOARD, ((GamBannerAdapter) factory.createAd(null, now, AdsFormat.Banner_728x90, unit, null)).adSize);
        assertSame(AdSize.MEDIUM_RECTANGLE, ((GamBannerAdapter) factory.createAd(null, now, AdsFormat.Banner_300x250, unit, null)).adSize);
        // Video and static variants map to the same full-screen adapters as their plain formats.
        assertTrue(factory.createAd(null, now, AdsFormat.InterstitialVideo, unit, null) instanceof GamInterstitialAdapter);
        assertTrue(factory.createAd(null, now, AdsFormat.RewardedStatic, unit, null) instanceof GamRewardedAdapter);
    }

    @Test
    public void aBannerLoadsIntoItsViewAndReportsFailureAndRevenue() {
        // A request agent and a targeting pair are set so the check can see them carried into the
        // view's request.
        Waterfall.Configuration.AdUnit unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("/gam/banner")
                .setRequestAgent("agent").putCustomTargeting("k", "v").build();
        GamBannerAdapter banner = new GamBannerAdapter(null, now, AdsFormat.Banner_728x90, unit, null, AdSize.LEADERBOARD);
        // No view exists until load is called.
        assertNull(banner.getView());
        banner.load(context, callback);
        // load builds the AdManagerAdView at once: the unit id, the size, a MATCH_PARENT width and
        // a request with the unit's agent.
        AdManagerAdView view = (AdManagerAdView) banner.getView();
        assertEquals("/gam/banner", view.getAdUnitId());
        assertSame(AdSize.LEADERBOARD, view.getAdSize());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals("agent", view.getRequest().getRequestAgent());
        idleMain();
        // The loaded callback only shows up once the main looper is idled.
        assertEquals(List.of("loaded"), calls);

        view.getAdListener().onAdFailedToLoad(noFill());
        assertEquals(List.of("loaded", "failed"), calls);
        AppError error = (AppError) results.get(1);
        // A GAM load failure becomes an AppError under AppError.ROOT that keeps GAM's code and
        // message.
        assertSame(AppError.ROOT, error.parent);
        assertEquals(3, error.code);
        assertEquals("No fill.", error.message);

        // Micros are passed on as they are, not scaled to units.
        view.getOnPaidEventListener().onPaidEvent(new AdValue(2, "EUR", 250000));
        assertEquals(250000.0, banner.revenue.getValue().getValue(), 0.0);
        // The precision is the AdValue's first argument, 2 here.
        assertEquals(2, banner.revenue.getPrecision().getValue());

        banner.destroy();
        // destroy destroys the view, takes its paid listener away and drops the adapter's
        // reference to it.
        assertTrue(view.isDestroyed());
        assertNull(view.getOnPaidEventListener());
        assertNull(banner.getView());
        // A second destroy, with no view left, must not throw.
        banner.destroy();
    }

    @Test
    public void anInterstitialShowsOnlyOnceLoadedAndReportsItsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GamInterstitialAdapter interstitial = new GamInterstitialAdapter(null, now, AdsFormat.Interstitial, unit("/gam/i", 2), null);
        interstitial.show(activity, showListener());
        // Showing before a load reports a show failure with this exact message, and nothing else;
        // calls is then cleared for the next checks.
        assertEquals(List.of("showFail: Internal GAM interstitial object is null or not loaded"), calls);
        calls.clear();

        interstitial.load(context, callback);
        idleMain();
        assertEquals(List.of("loaded"), calls);
        // The callback gets the very AdResult object the adapter keeps in its result field.
        assertSame(interstitial.result, results.get(0));
        interstitial.show(activity, showListener());
        // The ad is shown in the activity passed to show, and the impression reaches the
        // processor.
        assertSame(activity, interstitial.interstitialAd.getShownIn());
        assertEquals(List.of("loaded", "impression"), calls);

        // A handler built directly on the loaded adapter still reports failure to the callback,
        // with code 3 from the GAM error.
        new InterstitialLoadHandler(interstitial, callback, 3).onAdFailedToLoad(noFill());
        assertEquals("failed", calls.get(2));
        assertEquals(3, ((AppError) results.get(1)).code);

        interstitial.destroy();
        // destroy drops the reference to the GAM interstitial.
        assertNull(interstitial.interstitialAd);
    }

    @Test
    public void aRewardedAdMapsLoadAndFailureToTheirOwnTasks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GamRewardedAdapter rewarded = new GamRewardedAdapter(null, now, AdsFormat.Rewarded, unit("/gam/r", 2), null);
        rewarded.show(activity, showListener());
        // The rewarded adapter fails an early show in the same way, with its own message.
        assertEquals(List.of("showFail: Internal GAM rewarded object is null or not loaded"), calls);
        calls.clear();

        rewarded.load(context, callback);
        idleMain();
        assertEquals(List.of("loaded"), calls);
        assertTrue(((AdResult) results.get(0)).responseInfo.contains("/gam/r"));
        rewarded.show(activity, showListener());
        // The reward listener given to GAM on show is an SdkHelper.
        assertTrue(rewarded.rewardedAd.getRewardListener() instanceof SdkHelper);
        rewarded.rewardedAd.getOnPaidEventListener().onPaidEvent(new AdValue(3, "USD", 10));
        // 10 micros stay 10.
        assertEquals(10.0, rewarded.revenue.getValue().getValue(), 0.0);

        new RewardedLoadHandler(rewarded, callback, 3).onAdFailedToLoad(noFill());
        // The failure lands after the load and the impression.
        assertEquals(List.of("loaded", "impression", "failed"), calls);
        assertEquals("No fill.", ((AppError) results.get(1)).message);
    }

    /** Stands for the SDK's obfuscated response objects: a price holder and the path to it. */
    static final class PriceHolder {
        /**
         * b is read as the precision, c as the currency and d as the value, as the last checks
         * show.
         */
        Integer b;
        String c = "USD";
        Long d;
    }

    /**
     * zz is the one field named in the path array passed to extractEstimatedPrice.
     */
    static final class Outer {
        Object zz;
    }

    @Test
    public void requestsDropEmptyTargetingAndPricesAreReadByReflection() {
        Waterfall.Configuration.AdUnit unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("/u")
                .putCustomTargeting("a", "1").putCustomTargeting("", "2").putCustomTargeting("b", "").build();
        AdManagerAdRequest request = GamAdUtils.buildRequest(unit);
        // Entries with an empty key or an empty value are left out of the request.
        assertEquals(Map.of("a", "1"), request.getCustomTargeting());
        // With no agent on the unit, the request has none.
        assertNull(request.getRequestAgent());

        Outer outer = new Outer();
        // A null field on the path gives no price at all.
        assertNull(GamAdUtils.extractEstimatedPrice(new String[]{"zz"}, outer));
        outer.zz = new PriceHolder();
        // With only the currency set, the price has a currency but neither a value nor a
        // precision.
        Waterfall.Result.EstimatedPrice partial = GamAdUtils.extractEstimatedPrice(new String[]{"zz"}, outer);
        assertEquals("USD", partial.getCurrency().getValue());
        assertFalse(partial.hasValue());
        assertFalse(partial.hasPrecision());
        ((PriceHolder) outer.zz).d = 2500L;
        ((PriceHolder) outer.zz).b = 1;
        Waterfall.Result.EstimatedPrice full = GamAdUtils.extractEstimatedPrice(new String[]{"zz"}, outer);
        // Once set, d (2500) becomes the value and b (1) the precision.
        assertEquals(2500.0, full.getValue().getValue(), 0.0);
        assertEquals(1, full.getPrecision().getValue());
    }
}
