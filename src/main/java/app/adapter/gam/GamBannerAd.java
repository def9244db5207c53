/*
 * Wraps an Ad Manager banner view whose size is fixed at construction. load builds a new view,
 * wires a load listener and a BannerPaidListener to it, and requests an ad built from the ad unit.
 * getView hands out that view, and destroy tears it down.
 */
package app.adapter.gam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.LoadCallback;
import app.ads.TaskScheduler;
import app.ads.AbstractBannerAdapter;

import app.network.NetworkController;

public final class GamBannerAd extends app.ads.AbstractBannerAdapter {

    public final com.google.android.gms.ads.AdSize adSize;
    /**
     * Null before load and after destroy.
     */
    public AdManagerAdView adView;

    public GamBannerAd(Tickable tickable, TaskScheduler request, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, NetworkController notifier, com.google.android.gms.ads.AdSize adSize) {
        super(tickable, request, adsFormat, adUnit, notifier);
        this.adSize = adSize;
    }

    @Override
    public final void destroy() {
        // Detaches the paid listener before destroying the view, then clears the field. A second
        // call does nothing, and getView returns null afterwards.
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.setOnPaidEventListener(null);
            this.adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // Each call creates a new view and stores it in adView.
        AdManagerAdView adListener = new AdManagerAdView(context);
        this.adView = adListener;
        // -1 is MATCH_PARENT for both dimensions, so the view fills its container.
        adListener.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.adView.setAdUnitId(this.adUnit.getAdUnitId());
        this.adView.setAdListener(new com.google.ads.mediation.e_2(this, callback));
        this.adView.setOnPaidEventListener(new BannerPaidListener(this));
        // The listeners and the size are all set before loadAd. The SDK needs the size before
        // loading, and the callbacks must be in place before any load event fires.
        this.adView.setAdSize(this.adSize);
        this.adView.loadAd(AdRequestUtils.buildAdRequest(this.adUnit));
    }

    @Override
    public final View getView() {
        return this.adView;
    }
}
