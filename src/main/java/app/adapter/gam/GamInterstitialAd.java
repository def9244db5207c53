/*
 * Loads and shows an Ad Manager interstitial for the waterfall. load hands its result to an
 * InterstitialLoadHandler built with this object and the load callback. show needs interstitialAd
 * to hold an ad; this class itself only ever clears that field. show then either attaches a
 * GamFullScreenCallback and shows the ad, or reports a show failure to the caller's
 * ShowDispatcher. destroy detaches both callbacks and drops the ad.
 */
package app.adapter.gam;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.AbstractAdLoader;
import app.ads.LoadCallback;
import app.ads.TaskScheduler;
import app.ads.CyreLioClient;
import app.ads.BaseShowListener;

import app.show.ShowDispatcher;

import app.errors.AdsError;

import ads.gam.adapter.GamFullScreenCallback;

import app.ads.load.InterstitialLoadHandler;

import app.network.NetworkController;

public final class GamInterstitialAd extends AbstractAdLoader {

    /**
     * Null until an ad is stored, and null again after destroy.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(Tickable tickable, TaskScheduler request, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, NetworkController notifier) {
        super(tickable, request, adsFormat, adUnit, notifier);
    }

    @Override
    public final void destroy() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The callbacks are detached before the reference is dropped, so a late SDK event can
            // no longer reach this object's listeners. Calling destroy again does nothing.
            interstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // The request uses the same agent and targeting rules as the banner.
        AdManagerInterstitialAd.load(context, this.adUnit.getAdUnitId(), AdRequestUtils.buildAdRequest(this.adUnit), new InterstitialLoadHandler(this, callback, 5));
    }

    /**
     * Callback must be a BaseShowListener whose callback is a ShowDispatcher, or the failure
     * path throws ClassCastException.
     */
    @Override
    public final void show(Activity activity, CyreLioClient callback) {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The callback is attached before show so that full-screen events from this showing
            // reach the caller.
            interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(callback, 2));
            this.interstitialAd.show(activity);
            return;
        }
        // With no ad held, show fails right away through onShowFailed and never reaches the SDK.
        AdsError error = AdsError.fromMessage("Internal GAM interstitial object is null or not loaded");
        ShowDispatcher container = (ShowDispatcher) ((BaseShowListener) callback).callback;
        container.onShowFailed(error);
    }
}
