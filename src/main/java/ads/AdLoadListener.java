package ads;

import app.ads.LoadCallback;
import app.ads.PrivacyScreen;
import app.ads.WaterfallLoader;

import error.AppError;

import io.bidmachine.DispatchTask;
import io.bidmachine.protobuf.Waterfall;

/**
 * Hears one waterfall unit's load: a loaded ad goes into the cache and ends the pass; a failure
 * marks the unit and goes on to the next pending unit, or fails the pass when none is left.
 */
public final class AdLoadListener implements LoadCallback {
    public final WaterfallLoader loader;

    public AdLoadListener(WaterfallLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadSuccess(PrivacyScreen ad, AdResult result) {
        loader.cache.addAd(ad);
        loader.skipUnit(ad.bid, Waterfall.Result.AdUnit.Status.STATUS_LOADED, result, null);
        loader.complete();
    }

    @Override
    public void onLoadFailed(PrivacyScreen ad, AppError error) {
        loader.skipUnit(ad.bid, Waterfall.Result.AdUnit.Status.STATUS_FAILED, null, error);
        Waterfall.Configuration.AdUnit next = loader.pending.poll();
        if (next == null) {
            loader.fail(error);
        } else {
            new DispatchTask(2, loader, next).run();
        }
    }
}
