package app.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core.SdkHelper;
import app.core2.Tickable;

import app.ads.AdLoadRequest;
import app.ads.CyreLioClient;
import app.ads.LoadListener;
import app.ads.RewardedAdLoader;
import app.ads.ShowCallbackAdapter;

import ads.gam.adapter.GamFullScreenCallback;

import errors.AdapterError;

import fullscreen.FullscreenAdController;

import listeners.AdCallback;

import loadhandlers.RewardedLoadHandler;

/** @noinspection ALL*/
public final class GamRewardedAd extends RewardedAdLoader {
	public RewardedAd rewardedAd;

	public GamRewardedAd(final Tickable imp, final AdLoadRequest adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final AdCallback adCallback) {
		super(imp, adRequest, adType, adUnit, adCallback);
	}

	/**
	 * Only detaches callbacks and drops the reference. The ad object itself is not destroyed.
	 */
	@Override
	public final void release() {
		if (rewardedAd != null) {
			rewardedAd.setFullScreenContentCallback(null);
			rewardedAd.setOnPaidEventListener(null);
			rewardedAd = null;
		}
	}

	@Override
	public final void load(final Context _ctx, final LoadListener loadCallback) {
		// The loaded ad goes to RewardedLoadHandler. show() fails until rewardedAd has been
		// assigned.
		RewardedAd.load(_ctx, adUnit.getAdUnitId(), GamAdUtils.buildAdRequest(adUnit), new RewardedLoadHandler(this, loadCallback, 4));
	}

	@Override
	public final void show(final Activity activity, final CyreLioClient showCallback) {
		if (rewardedAd != null) {
			rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(showCallback, 1));
			// The content callback is attached before show(). A new SdkHelper serves as the reward
			// listener on each show.
			rewardedAd.show(activity, new SdkHelper());
		} else {
			final AdapterError e2 = AdapterError.fromMessage("Internal GAM rewarded object is null or not loaded");
			// Same cast assumption as the interstitial. Here the failure goes through
			// showListener.processShowFail instead of onShowFailed.
			final FullscreenAdController token = (FullscreenAdController) ((ShowCallbackAdapter) showCallback).target;
			token.showListener.processShowFail(e2);
		}
	}
}
