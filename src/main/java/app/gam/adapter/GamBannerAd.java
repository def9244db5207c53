/*
 * Google Ad Manager banner wrapper with a fixed AdSize. load creates a new AdManagerAdView,
 * attaches the ad listener and a paid-event listener, and starts a request built from the ad unit.
 * getView returns that view and destroy releases it.
 */
package app.gam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.TaskScheduler;
import app.ads.LoadCallback;
import app.ads.AbstractBannerAdapter;

import app.network.NetworkController;

/** @noinspection ALL*/
public final class GamBannerAd extends AbstractBannerAdapter {

	public final AdSize adSize;
	public AdManagerAdView adView;

	public GamBannerAd(final Tickable v_queue, final TaskScheduler adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final NetworkController adCallback ,
									  final AdSize size) {
		super(v_queue, adRequest, adType, adUnit, adCallback);
		adSize = size;
	}

	@Override
	public final void destroy() {
		if (adView != null) {
			// The paid listener is removed before destroy. Afterwards adView is null, so getView
			// returns null.
			adView.setOnPaidEventListener(null);
			adView.destroy();
			adView = null;
		}
	}

	@Override
	public final void load(final Context _ctx, final LoadCallback loadCallback) {
		adView = new AdManagerAdView(_ctx);
		// -1 is MATCH_PARENT, so the view fills its parent in both directions.
		adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		adView.setAdUnitId(adUnit.getAdUnitId());
		adView.setAdListener(new com.google.ads.mediation.e_2(this, loadCallback));
		adView.setOnPaidEventListener(new GamBannerPaidListener(this));
		adView.setAdSize(adSize);
		adView.loadAd(GamAdUtils.buildAdRequest(adUnit));
	}

	@Override
	public final View getView() {
		return adView;
	}
}
