/*
 * Loads a GAM interstitial for the ad unit and shows it on an activity. load passes the result to
 * an InterstitialLoadHandler tagged 3. show runs only when interstitialAd holds an ad, installing
 * a GamFullScreenCallback first so events reach the listener, and otherwise reports a failure.
 */
package ads.gam.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.AbstractAdLoader;
import app.ads.TaskScheduler;
import app.ads.BaseShowListener;
import app.ads.CyreLioClient;
import app.ads.LoadCallback;
import app.ads.load.InterstitialLoadHandler;
import app.errors.AdsError;
import app.network.NetworkController;
import app.show.ShowDispatcher;

public final class GamInterstitialAdapter extends AbstractAdLoader {
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(
            Tickable tickManager,
            TaskScheduler binder,
            AdsFormat format,
            Waterfall.Configuration.AdUnit adUnit,
            NetworkController logger
    ) {
        super(tickManager, binder, format, adUnit, logger);
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // Uses the same buildRequest as banners, which supplies the request agent and targeting.
        AdManagerInterstitialAd.load(context, this.adUnit.getAdUnitId(), GamAdUtils.buildRequest(this.adUnit), new InterstitialLoadHandler(
                this,
                callback,
                3
        ));
    }

    @Override
    public final void show(Activity activity, CyreLioClient listener) {
        // A null ad sends a message error through the dispatcher's onShowFailed instead of
        // throwing.
        if (this.interstitialAd != null) {
            // The callback is set before show so that events raised during show go to the
            // listener.
            this.interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(listener, 0));
            this.interstitialAd.show(activity);
        } else {
            ((ShowDispatcher) ((BaseShowListener) listener).callback).onShowFailed(
                    AdsError.fromMessage("Internal GAM interstitial object is null or not loaded")
            );
        }

    }

    @Override
    public final void destroy() {
        if (this.interstitialAd != null) {
            // Only the listeners and the reference are cleared; after this, show reports failure
            // until a new ad is stored.
            this.interstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }

    }
}
