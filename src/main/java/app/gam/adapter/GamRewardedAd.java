/*
 * Google Ad Manager rewarded-ad wrapper. load asks RewardedAd to load with the unit's request and
 * passes a RewardedLoadHandler as the load callback. show displays rewardedAd with a full-screen
 * callback when it is set. Otherwise it reports the failure through the dispatcher's adProcessor.
 */
package app.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core.SdkHelper;
import app.core2.Tickable;

import app.ads.TaskScheduler;
import app.ads.CyreLioClient;
import app.ads.LoadCallback;
import app.ads.AbstractAdRequest;
import app.ads.BaseShowListener;

import ads.gam.adapter.GamFullScreenCallback;

import app.errors.AdsError;

import app.show.ShowDispatcher;

import app.network.NetworkController;

import app.ads.load.RewardedLoadHandler;

/** @noinspection ALL*/
public final class GamRewardedAd extends AbstractAdRequest {
	/**
	 * destroy sets this to null, and show can display only while it is non-null.
	 */
	public RewardedAd rewardedAd;

	public GamRewardedAd(final Tickable imp, final TaskScheduler adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final NetworkController adCallback) {
		super(imp, adRequest, adType, adUnit, adCallback);
	}

	@Override
	public final void destroy() {
		if (rewardedAd != null) {
			// Only the callbacks are detached and the reference dropped. No destroy call is made
			// on the ad object.
			rewardedAd.setFullScreenContentCallback(null);
			rewardedAd.setOnPaidEventListener(null);
			rewardedAd = null;
		}
	}

	@Override
	public final void load(final Context _ctx, final LoadCallback loadCallback) {
		RewardedAd.load(_ctx, adUnit.getAdUnitId(), GamAdUtils.buildAdRequest(adUnit), new RewardedLoadHandler(this, loadCallback, 4));
	}

	@Override
	public final void show(final Activity activity, final CyreLioClient showCallback) {
		if (rewardedAd != null) {
			rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(showCallback, 1));
			// The new SdkHelper is passed as the user-earned-reward listener that RewardedAd.show
			// requires.
			rewardedAd.show(activity, new SdkHelper());
		} else {
			final AdsError e2 = AdsError.fromMessage("Internal GAM rewarded object is null or not loaded");
			// Same cast assumption as the interstitial. Here the failure goes through
			// adProcessor.processShowFail instead of onShowFailed.
			final ShowDispatcher token = (ShowDispatcher) ((BaseShowListener) showCallback).callback;
			token.adProcessor.processShowFail(e2);
		}
	}
}
