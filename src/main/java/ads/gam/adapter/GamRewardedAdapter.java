/*
 * Loads a GAM rewarded ad through a RewardedLoadHandler tagged 3, then shows it with a
 * GamFullScreenCallback for events and a new SdkHelper as the earned-reward listener. show needs
 * rewardedAd to be set; while it is null, the failure goes straight to the dispatcher's
 * adProcessor.
 */
package ads.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;
import app.core.SdkHelper;

import app.ads.AbstractAdRequest;
import app.ads.TaskScheduler;
import app.ads.BaseShowListener;
import app.ads.CyreLioClient;
import app.ads.LoadCallback;
import app.ads.load.RewardedLoadHandler;
import app.errors.AdsError;
import app.network.NetworkController;
import app.show.ShowDispatcher;

public final class GamRewardedAdapter extends AbstractAdRequest {
    public RewardedAd rewardedAd;

    public GamRewardedAdapter(Tickable tickManager, TaskScheduler binder, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController logger) {
        super(tickManager, binder, format, adUnit, logger);
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        RewardedAd.load(context, this.adUnit.getAdUnitId(), GamAdUtils.buildRequest(this.adUnit), new RewardedLoadHandler(
                this,
                callback,
                3
        ));
    }

    @Override
    public final void show(Activity activity, CyreLioClient listener) {
        // A null ad is reported through adProcessor.processShowFail with a message error, not
        // through onShowFailed as on the interstitial path.
        if (this.rewardedAd != null) {
            this.rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(listener, 0));
            // RewardedAd.show takes an OnUserEarnedRewardListener, so the SdkHelper receives the
            // reward grant.
            this.rewardedAd.show(activity, new SdkHelper());
        } else {
            ((ShowDispatcher) ((BaseShowListener) listener).callback).adProcessor.processShowFail(AdsError.fromMessage("Internal GAM rewarded object is null or not loaded"));
        }

    }

    @Override
    public final void destroy() {
        if (this.rewardedAd != null) {
            // Clearing both listeners and then the field makes repeated destroy calls do nothing.
            this.rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }
}
