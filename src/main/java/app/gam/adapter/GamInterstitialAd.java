package app.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.AbstractAdLoader;
import app.ads.AdLoadRequest;
import app.ads.CyreLioClient;
import app.ads.LoadListener;
import app.ads.ShowCallbackAdapter;

import ads.gam.adapter.GamFullScreenCallback;

import errors.AdapterError;

import fullscreen.FullscreenAdController;

import listeners.AdCallback;

import loadhandlers.InterstitialLoadHandler;

/** @noinspection ALL*/
public final class GamInterstitialAd extends AbstractAdLoader {
	public AdManagerInterstitialAd interstitialAd;

	public GamInterstitialAd(final Tickable imp, final AdLoadRequest adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final AdCallback adCallback) {
		super(imp, adRequest, adType, adUnit, adCallback);
	}

	/**
	 * Only detaches callbacks and drops the reference. Full-screen GAM ads have no destroy call.
	 */
	@Override
	public final void release() {
		if (interstitialAd != null) {
			interstitialAd.setFullScreenContentCallback(null);
			interstitialAd.setOnPaidEventListener(null);
			interstitialAd = null;
		}
	}

	@Override
	public final void load(final Context context, final LoadListener loadCallback) {
		// The loaded ad goes to InterstitialLoadHandler. show() fails until interstitialAd has
		// been assigned.
		AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), GamAdUtils.buildAdRequest(adUnit), new InterstitialLoadHandler(this, loadCallback, 4));
	}

	@Override
	public final void show(final Activity activity, final CyreLioClient showCallback) {
		if (interstitialAd != null) {
			// The content callback is attached before show() so show events reach showCallback.
			interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showCallback, 1));
			interstitialAd.show(activity);
		} else {
			final AdapterError e2 = AdapterError.fromMessage("Internal GAM interstitial object is null or not loaded");
			// Assumes showCallback is a ShowCallbackAdapter whose target is a
			// FullscreenAdController. Any other type throws ClassCastException.
			final FullscreenAdController token = (FullscreenAdController) ((ShowCallbackAdapter) showCallback).target;
			token.onShowFailed(e2);
		}
	}
}
