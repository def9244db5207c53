/*
 * Loads and shows an Ad Manager rewarded ad, mirroring the interstitial flow. load passes its
 * result to a RewardedLoadHandler. show needs rewardedAd to hold an ad, which this class only ever
 * clears; it then attaches a GamFullScreenCallback and shows with a reward listener. If no ad is
 * held, show reports failure through the caller's ShowDispatcher. destroy detaches both callbacks
 * and drops the ad.
 */
package app.adapter.gam;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.core.SdkHelper;

import app.ads.AbstractAdRequest;
import app.ads.LoadCallback;
import app.ads.TaskScheduler;
import app.ads.CyreLioClient;
import app.ads.BaseShowListener;

import app.show.ShowDispatcher;

import app.errors.AdsError;

import ads.gam.adapter.GamFullScreenCallback;

import app.ads.load.RewardedLoadHandler;

import app.network.NetworkController;

public final class GamRewardedAd extends AbstractAdRequest {

    /**
     * Null until an ad is stored, and null again after destroy.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAd(Tickable tickable, TaskScheduler request, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, NetworkController notifier) {
        super(tickable, request, adsFormat, adUnit, notifier);
    }

    @Override
    public final void destroy() {
        RewardedAd rewardedAd = this.rewardedAd;
        // The callbacks are detached before the reference is dropped, so a second destroy does
        // nothing.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // The request is built with the same agent and targeting rules as the other formats.
        RewardedAd.load(context, this.adUnit.getAdUnitId(), AdRequestUtils.buildAdRequest(this.adUnit), new RewardedLoadHandler(this, callback, 5));
    }

    @Override
    public final void show(Activity activity, CyreLioClient callback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(callback, 2));
            // A new SdkHelper serves as the reward listener for each showing, after the
            // full-screen callback is in place.
            this.rewardedAd.show(activity, new SdkHelper());
            return;
        }
        AdsError error = AdsError.fromMessage("Internal GAM rewarded object is null or not loaded");
        // Callback must be a BaseShowListener holding a ShowDispatcher. Unlike interstitial,
        // failure goes through its adProcessor.
        ShowDispatcher container = (ShowDispatcher) ((BaseShowListener) callback).callback;
        container.adProcessor.processShowFail(error);
    }
}
