/*
 * Exercises an AdCache with interstitial test ads priced 1, 2 and 3 and one banner. A reservation
 * takes the highest bid and records it against a NetworkAdUnit, findAvailable offers an unreserved
 * ad, and removing or unreserving an ad frees it again. JUnit builds fresh fields for each test,
 * so every test starts with an empty cache.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.protobuf.Waterfall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad cache keeps ads by bid, hands out reservations and clears them. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    /**
     * Test ad whose load reports success at once and whose destroy does nothing. Its bid carries
     * the given price and a unit id such as "unit-3.0" for price 3.
     */
    static class Ad extends PrivacyScreen {
        Ad(AdsFormat format, double price) {
            super(format, Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("unit-" + price).setPrice(price).build());
        }

        @Override
        public void load(Context context, LoadCallback callback) {
            callback.onLoadSuccess(this, null);
        }

        @Override
        public void destroy() {
        }
    }

    private final AdCache cache = new AdCache("Interstitial");
    private final Ad one = new Ad(AdsFormat.Interstitial, 1);
    private final Ad three = new Ad(AdsFormat.Interstitial, 3);
    private final Ad two = new Ad(AdsFormat.Interstitial, 2);

    @Test
    public void reservesTheHighestBidAndOffersTheCheapestFree() {
        cache.addAd(one);
        cache.addAd(three);
        cache.addAd(two);
        NetworkAdUnit unit = new NetworkAdUnit("n1");
        // Of prices 1, 3 and 2 the reservation takes 3, and getAdByUnit then finds it by the same
        // unit object.
        assertSame(three, cache.reserveAd(unit, AdsFormat.Interstitial));
        assertSame(three, cache.getAdByUnit(unit));
        // With 3 reserved, the cheaper free ad, 1, is offered ahead of 2.
        assertSame(one, cache.findAvailable(AdsFormat.Interstitial));
        assertEquals(1, cache.countByUnit(AdsFormat.Interstitial));
        // Index 3 is the tag's fourth log entry, so three entries come before the reservation's
        // message.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdManager").get(3).msg.startsWith("Reserve ad (networkAdUnitId - n1"));
    }

    @Test
    public void formatsDuplicatesAndExhaustionAreKeptApart() {
        Ad banner = new Ad(AdsFormat.Banner, 9);
        cache.addAd(one);
        // Adding the same ad twice stores it once, and the banner is not counted as an
        // interstitial.
        cache.addAd(one);
        cache.addAd(banner);
        assertEquals(1, cache.countAds(AdsFormat.Interstitial));
        assertSame(one, cache.reserveAd(new NetworkAdUnit("a"), AdsFormat.Interstitial));
        assertNull(cache.reserveAd(new NetworkAdUnit("b"), AdsFormat.Interstitial));
        assertNull(cache.findAvailable(AdsFormat.Interstitial));
        assertNull(cache.findAvailable(AdsFormat.Rewarded));
    }

    @Test
    public void removingAnAdDropsItsReservationsToo() {
        cache.addAd(three);
        NetworkAdUnit first = new NetworkAdUnit("a");
        cache.reserveAd(first, AdsFormat.Interstitial);
        // removeAd reports whether the ad was present, so the second call returns false.
        assertTrue(cache.removeAd(three));
        assertNull(cache.getAdByUnit(first));
        assertFalse(cache.removeAd(three));
        cache.addAd(two);
        NetworkAdUnit second = new NetworkAdUnit("b");
        cache.reserveAd(second, AdsFormat.Interstitial);
        cache.unreserveAd(second);
        assertSame(two, cache.findAvailable(AdsFormat.Interstitial));
    }
}
