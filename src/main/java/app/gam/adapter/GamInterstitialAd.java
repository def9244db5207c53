/*
 * Google Ad Manager interstitial wrapper. load asks AdManagerInterstitialAd to load with the
 * unit's request and passes an InterstitialLoadHandler as the load callback. show displays
 * interstitialAd with a full-screen callback when it is set. Otherwise it reports a show failure
 * through the caller's ShowDispatcher.
 */
package app.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.AbstractAdLoader;
import app.ads.TaskScheduler;
import app.ads.CyreLioClient;
import app.ads.LoadCallback;
import app.ads.BaseShowListener;

import ads.gam.adapter.GamFullScreenCallback;

import app.errors.AdsError;

import app.show.ShowDispatcher;

import app.network.NetworkController;

import app.ads.load.InterstitialLoadHandler;

/** @noinspection ALL*/
public final class GamInterstitialAd extends AbstractAdLoader {
	/**
	 * destroy sets this to null, and show can display only while it is non-null.
	 */
	public AdManagerInterstitialAd interstitialAd;

	public GamInterstitialAd(final Tickable imp, final TaskScheduler adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final NetworkController adCallback) {
		super(imp, adRequest, adType, adUnit, adCallback);
	}

	@Override
	public final void destroy() {
		if (interstitialAd != null) {
			// Only the callbacks are detached and the reference dropped. No destroy call is made
			// on the ad object.
			interstitialAd.setFullScreenContentCallback(null);
			interstitialAd.setOnPaidEventListener(null);
			interstitialAd = null;
		}
	}

	@Override
	public final void load(final Context context, final LoadCallback loadCallback) {
		AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), GamAdUtils.buildAdRequest(adUnit), new InterstitialLoadHandler(this, loadCallback, 4));
	}

	@Override
	public final void show(final Activity activity, final CyreLioClient showCallback) {
		if (interstitialAd != null) {
			// A fresh callback wrapping showCallback is attached for each show.
			interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showCallback, 1));
			interstitialAd.show(activity);
		} else {
			final AdsError e2 = AdsError.fromMessage("Internal GAM interstitial object is null or not loaded");
			// Assumes showCallback is a BaseShowListener whose callback is a
			// ShowDispatcher. Any other type throws ClassCastException.
			final ShowDispatcher token = (ShowDispatcher) ((BaseShowListener) showCallback).callback;
			token.onShowFailed(e2);
		}
	}
}
