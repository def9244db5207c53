/*
 * Drives WaterfallLoader through DispatchTask id 2 for two GAM adapter families, with one shared
 * scenario in runFamily. Each pass dispatches one unit, sometimes with others pending, and the
 * loader keeps per-unit result arrays in unitResults (status at index 0, error at index 2). A
 * loaded ad ends up in an AdCache as a PrivacyScreen. The scheduler runs SDK callback tasks
 * inline, while load results arrive through the main looper, hence the idle() after each dispatch.
 * The static RewardedAd.nextLoadError makes the next rewarded load fail.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.ads.AdCache;
import app.ads.PrivacyScreen;
import app.ads.TaskScheduler;
import app.ads.WaterfallLoader;
import app.ads.bidding.AdNetworkAdapter;
import app.common.Version;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import error.AppError;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.Waterfall.Result.AdUnit.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DispatchTask's waterfall step (2) and the GAM callbacks of adapter families 2 (app.gam.adapter,
 * 11-18) and 3 (app.adapter.gam, 19-26), as the GAM SDK's load, failure and paid calls post them.
 */
@RunWith(RobolectricTestRunner.class)
public class GamFamiliesDispatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** The adapters' scheduler: runs each SDK callback task at once. */
    private final TaskScheduler now = (task, delay) -> {
        // Running the task inline and returning true ignores the delay, so callbacks run in a
        // fixed order during the test.
        task.run();
        return true;
    };

    private static Waterfall.Configuration.AdUnit unit(String id, double price) {
        // Only the unit id and price are set; price decides whether a unit is loaded or skipped
        // against a cached ad.
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price).build();
    }

    private WaterfallLoader loader(AdNetworkAdapter family, AdsFormat format, AdCache cache,
            Waterfall.Configuration.AdUnit... pending) {
        // The waterfall id "wf" given here comes back as the gam_waterfall_id extra on a loaded
        // ad.
        return new WaterfallLoader(context, null, format, family, null, cache, null, now, "wf",
                new ArrayList<>(List.of(pending)), 1, null);
    }

    private static Object status(WaterfallLoader loader, Waterfall.Configuration.AdUnit unit) {
        // Index 0 of a unit's result array holds its Status.
        return loader.unitResults.get(unit)[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LoadAdError noFill() {
        // Code 3 with GAM's domain; the rewarded pass expects this same code on the AppError below
        // ROOT.
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** One family through its three ad kinds: load, skip, failure (next unit or end) and revenue. */
    private void runFamily(AdNetworkAdapter family,
            Function<PrivacyScreen, OnPaidEventListener> interstitialPaid,
            Function<PrivacyScreen, OnPaidEventListener> rewardedPaid) {
        // Interstitial: the unit loads into the cache with its waterfall ids and ends the pass.
        AdCache cache = new AdCache("Interstitial");
        Waterfall.Configuration.AdUnit high = unit("/gam/high", 2);
        Waterfall.Configuration.AdUnit low = unit("/gam/low", 1);
        WaterfallLoader interstitials = loader(family, AdsFormat.Interstitial, cache, low);
        // The 2.0 unit is dispatched while the 1.0 unit waits in the pending list.
        new DispatchTask(2, interstitials, high).run();
        idle();
        PrivacyScreen interstitial = cache.findAvailable(AdsFormat.Interstitial);
        assertSame(high, interstitial.bid);
        assertEquals("wf", interstitial.extras.get("gam_waterfall_id"));
        assertEquals("/gam/high", interstitial.extras.get("gam_ad_unit_id"));
        assertSame(Status.STATUS_LOADED, status(interstitials, high));
        assertTrue(interstitial.result.responseInfo.contains("/gam/high"));
        // The pass counts as completed as soon as one unit loads, even though the low unit was
        // never tried.
        assertTrue(interstitials.completed);
        // An AdValue of 1500000 micros is kept on the ad as 1500000.0.
        interstitialPaid.apply(interstitial).onPaidEvent(new AdValue(1, "USD", 1500000));
        assertEquals(1500000.0, interstitial.revenue.getValue().getValue(), 0.0);

        // A cheaper unit with the cache full is skipped, and so is every pending unit.
        Waterfall.Configuration.AdUnit cheap = unit("/gam/cheap", 0.5);
        // At 0.5 against the cached 2.0 ad this unit is skipped, and the pending low unit with it,
        // all inside run() with no idle needed.
        new DispatchTask(2, interstitials, cheap).run();
        assertSame(Status.STATUS_SKIPPED, status(interstitials, cheap));
        assertSame(Status.STATUS_SKIPPED, status(interstitials, low));

        // Rewarded: a failure (GAM's code under ROOT) goes on to the next pending unit, which loads.
        AdCache rewardedCache = new AdCache("Rewarded");
        Waterfall.Configuration.AdUnit first = unit("/gam/r1", 4);
        Waterfall.Configuration.AdUnit next = unit("/gam/r2", 3);
        WaterfallLoader rewardeds = loader(family, AdsFormat.Rewarded, rewardedCache, next);
        // The next rewarded load fails with no fill, so the loader moves on to the pending unit.
        RewardedAd.nextLoadError = noFill();
        new DispatchTask(2, rewardeds, first).run();
        idle();
        PrivacyScreen rewarded = rewardedCache.findAvailable(AdsFormat.Rewarded);
        assertSame(next, rewarded.bid);
        assertSame(Status.STATUS_FAILED, status(rewardeds, first));
        // Index 2 of the result array holds the unit's error.
        AppError error = (AppError) rewardeds.unitResults.get(first)[2];
        assertSame(AppError.ROOT, error.parent);
        assertEquals(3, error.code);
        assertSame(Status.STATUS_LOADED, status(rewardeds, next));
        // failure stays null because a later unit did load.
        assertNull(rewardeds.failure);
        // Precision 3 and currency "EUR" are passed, and the currency is read back from the ad's
        // revenue.
        rewardedPaid.apply(rewarded).onPaidEvent(new AdValue(3, "EUR", 20));
        assertEquals("EUR", rewarded.revenue.getCurrency().getValue());

        // Banner: loads into its view; the view's failure reaches the loader (the pass stays loaded), paid events the ad.
        AdCache bannerCache = new AdCache("Banner");
        Waterfall.Configuration.AdUnit bannerUnit = unit("/gam/b", 1);
        // The banner pass has no pending units.
        WaterfallLoader banners = loader(family, AdsFormat.Banner, bannerCache);
        new DispatchTask(2, banners, bannerUnit).run();
        idle();
        PrivacyScreen banner = bannerCache.findAvailable(AdsFormat.Banner);
        assertSame(Status.STATUS_LOADED, status(banners, bannerUnit));
        AdManagerAdView view = (AdManagerAdView) banner.getView();
        // A failure reported by the view after its load turns the unit's status to FAILED but
        // leaves the loader's failure null.
        view.getAdListener().onAdFailedToLoad(noFill());
        assertSame(Status.STATUS_FAILED, status(banners, bannerUnit));
        assertNull(banners.failure);
        view.getOnPaidEventListener().onPaidEvent(new AdValue(2, "USD", 250000));
        // The precision 2 from the AdValue is kept on the banner's revenue.
        assertEquals(2, banner.revenue.getPrecision().getValue());
    }

    @Test
    public void familyTwoRunsItsLoadFailureAndPaidTasks() {
        // Each family has its own ad classes, so the lambdas cast to that family's types to reach
        // the paid listeners.
        runFamily(new app.gam.adapter.GamAdapterProvider(1, new Version(23, 0, 0)),
                ad -> ((app.gam.adapter.GamInterstitialAd) ad).interstitialAd.getOnPaidEventListener(),
                ad -> ((app.gam.adapter.GamRewardedAd) ad).rewardedAd.getOnPaidEventListener());
    }

    @Test
    public void familyThreeRunsItsLoadFailureAndPaidTasks() {
        runFamily(new app.adapter.gam.GamAdapter(1, new Version(23, 0, 0)),
                ad -> ((app.adapter.gam.GamInterstitialAd) ad).interstitialAd.getOnPaidEventListener(),
                ad -> ((app.adapter.gam.GamRewardedAd) ad).rewardedAd.getOnPaidEventListener());
    }
}
