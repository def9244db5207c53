package app.adapter.gam;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.core.SdkHelper;

import app.ads.AbstractAdRequest;
import app.ads.AdLoadCallback;
import app.ads.AdRequestParams;
import app.ads.CyreLioClient;
import app.ads.ShowCallback;

import app.display.AdDisplayController;

import app.errors.AdError;

import ads.gam.adapter.GamFullScreenCallback;

import app.loaders.RewardedLoadCallback;

import app.notify.AdNotifier;

public final class GamRewardedAd extends AbstractAdRequest {

    public RewardedAd rewardedAd;

    public GamRewardedAd(Tickable tickable, AdRequestParams request, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdNotifier notifier) {
        super(tickable, request, adsFormat, adUnit, notifier);
    }

    /**
     * Detaches both callbacks, then clears the field. A second call does nothing, and a later show
     * takes the failure path.
     */
    @Override
    public final void destroy() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, AdLoadCallback callback) {
        RewardedAd.load(context, this.adUnit.getAdUnitId(), AdRequestUtils.buildAdRequest(this.adUnit), new RewardedLoadCallback(this, callback, 5));
    }

    @Override
    public final void show(Activity activity, CyreLioClient callback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(callback, 2));
            // The second argument receives the user-earned-reward callback.
            this.rewardedAd.show(activity, new SdkHelper());
            return;
        }
        AdError error = AdError.fromMessage("Internal GAM rewarded object is null or not loaded");
        // Callback must be a ShowCallback holding an AdDisplayController. Unlike interstitial,
        // failure goes through its showHandler.
        AdDisplayController container = (AdDisplayController) ((ShowCallback) callback).controller;
        container.showHandler.processShowFail(error);
    }
}
