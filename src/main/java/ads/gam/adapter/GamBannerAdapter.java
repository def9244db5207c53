/*
 * Loads one GAM banner, at the size chosen by the factory, into a newly created AdManagerAdView
 * and exposes that view for display. load wires the ad listener and the paid-event relay before
 * the request goes out, and destroy tears the view down. getView returns null before load and
 * after destroy.
 */
package ads.gam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.AbstractBannerAdapter;
import app.ads.TaskScheduler;
import app.ads.LoadCallback;
import app.network.NetworkController;

public final class GamBannerAdapter extends AbstractBannerAdapter {
    public AdManagerAdView bannerView;
    public final AdSize adSize;

    public GamBannerAdapter(Tickable tickManager, TaskScheduler binder, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController logger, AdSize adSize) {
        super(tickManager, binder, format, adUnit, logger);
        this.adSize = adSize;
    }

    @Override
    public final View getView() {
        return this.bannerView;
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // A new view is created on every call and replaces the field.
        this.bannerView = new AdManagerAdView(context);
        // -1 is MATCH_PARENT for both dimensions, so the view fills its container.
        this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.bannerView.setAdUnitId(this.adUnit.getAdUnitId());
        this.bannerView.setAdListener(new com.google.ads.mediation.e_2(this, callback));
        this.bannerView.setOnPaidEventListener(new BannerPaidEventListener(this));
        // GAM requires the size and unit ID to be set before loadAd.
        this.bannerView.setAdSize(this.adSize);
        this.bannerView.loadAd(GamAdUtils.buildRequest(this.adUnit));

    }


    @Override
    public final void destroy() {
        if (this.bannerView != null) {
            // The paid listener is removed before destroy and the field is nulled, so a second
            // destroy call does nothing.
            this.bannerView.setOnPaidEventListener(null);
            this.bannerView.destroy();
            this.bannerView = null;
        }
    }
}
