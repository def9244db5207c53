/*
 * Runs AdLoaderAdapter both ways. Built with an AdStore, load looks up the ad reserved in the
 * shared AdCache for the given NetworkAdUnit and passes that ad's view to the b3_2 callback. Built
 * without one, it renders the adm creative itself: through MraidAd when the mraid flag is set, and
 * through an MraidController alone otherwise. View creation and teardown run as work posted to the
 * main looper, so tests drain the looper with idle before checking.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import common.Logger;
import controller.MraidController;
import core.VisibilitySource;
import io.bidmachine.AdsFormat;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.b3_2;
import java.util.Map;
import mraid.MraidAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unified.MediationParams;

/** The unified-ad loader hands over reserved waterfall ads (mode 0) or renders a creative (mode 1). */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderAdapterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ContextProvider provider = () -> app;
    private final AdCache cache = new AdCache("Banner");
    /**
     * The store reads from this same cache, so ads added and reserved here are what the adapter
     * finds.
     */
    private final AdStore store = new AdStore(new Logger("store", 0), cache);
    private final b3_2 callback = new b3_2();
    private final NetworkAdUnit unit = new NetworkAdUnit("net-1");

    /**
     * Banner test ad with a real View and a flag that records destroy, so both hand-over and
     * cancellation can be observed.
     */
    private final class ViewAd extends AdCacheTest.Ad {
        final View view = new View(app);
        boolean destroyed;

        ViewAd() {
            super(AdsFormat.Banner, 2);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    /**
     * Runs every task posted to the main looper, where the creative's view and teardown steps run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reservedAdIsHandedOverWithItsView() {
        ViewAd ad = new ViewAd();
        // With overrideCallbacks set the callback gets BidMachine as its visibility source; the
        // second test leaves it unset and gets none.
        ad.options.overrideCallbacks = true;
        ad.extras.put("gam_waterfall_id", "wf");
        cache.addAd(ad);
        cache.reserveAd(unit, AdsFormat.Banner);
        AdLoaderAdapter adapter = new AdLoaderAdapter(store);

        adapter.load(provider, callback, null, new MediationParams(Map.of()), unit);

        assertSame(ad.view, callback.view);
        assertEquals(VisibilitySource.BidMachine, callback.visibilitySource);
        assertSame(adapter.adObject, ad.adapterRef.get());
        assertEquals("wf", adapter.getExtras().get("gam_waterfall_id"));
        // State 5 makes destroy mark the ad expired; the second test leaves the state alone and
        // expired stays false.
        ad.state = 5;
        adapter.destroy();
        assertTrue(ad.expired);
        assertNull(adapter.getExtras());
    }

    @Test
    public void missingReservationAndUnsetStateAreHandled() {
        AdLoaderAdapter adapter = new AdLoaderAdapter(store);
        adapter.load(provider, callback, null, new MediationParams(Map.of()), unit);
        assertEquals("Can't find reserved InternalAd by NetworkAdUnit", callback.error.message);
        assertNull(callback.view);

        ViewAd ad = new ViewAd();
        cache.addAd(ad);
        cache.reserveAd(unit, AdsFormat.Banner);
        b3_2 second = new b3_2();
        adapter.load(provider, second, null, new MediationParams(Map.of()), unit);
        assertNull(second.visibilitySource);
        // cancel destroys the handed-over ad.
        adapter.cancel();
        assertTrue(ad.destroyed);
        adapter.destroy();
        assertFalse(ad.expired);
    }

    @Test
    public void mraidCreativeIsRenderedAndTornDown() {
        AdLoaderAdapter adapter = new AdLoaderAdapter();
        adapter.load(provider, callback, null,
                new MediationParams(Map.of("adm", "<div>ad</div>", "mraid", true, "load_mode", "Stream")), unit);
        assertEquals(VisibilitySource.All, callback.visibilitySource);
        idle();
        assertTrue(callback.view instanceof WebView);
        MraidController controller = (MraidController) adapter.adObject;
        MraidAd mraidAd = (MraidAd) adapter.ad;

        adapter.onRendererConfigured(new io.bidmachine.RendererConfiguration());
        // A second configuration call does not undo the first: the controller ends up shown.
        adapter.onRendererConfigured(new io.bidmachine.RendererConfiguration());
        assertTrue(controller.shown);
        // Focus gain marks the controller visible only once the looper runs.
        adapter.onWindowFocusChanged(true);
        idle();
        assertTrue(controller.visible);

        adapter.destroy();
        // destroy clears the ad field at once, while the MraidAd's destruction and the
        // controller's release wait for the looper.
        assertNull(adapter.ad);
        idle();
        assertTrue(mraidAd.destroyed.get());
        assertTrue(controller.released);
        assertNull(adapter.adObject);
    }

    @Test
    public void creativeWithoutAdmFailsAndPlainHtmlSkipsMraid() {
        AdLoaderAdapter adapter = new AdLoaderAdapter();
        adapter.load(provider, callback, null, new MediationParams(Map.of("mraid", true)), unit);
        // With the mraid flag but no adm, load fails and renders nothing.
        assertEquals("adm is missing", callback.error.message);

        b3_2 plain = new b3_2();
        AdLoaderAdapter html = new AdLoaderAdapter();
        html.load(provider, plain, null, new MediationParams(Map.of("adm", "<p>x</p>")), unit);
        idle();
        assertEquals(VisibilitySource.BidMachine, plain.visibilitySource);
        // Without the mraid flag no MraidAd is made, yet an MraidController still renders the HTML
        // and is released on destroy.
        assertNull(html.ad);
        MraidController controller = (MraidController) html.adObject;
        html.destroy();
        assertTrue(controller.released);
        // processCreativeAdm with true puts the mraid.js script tag in front of the creative.
        assertEquals("<script src=\"mraid.js\"></script><p>x</p>", new MraidAd(true).processCreativeAdm("<p>x</p>"));
    }
}
