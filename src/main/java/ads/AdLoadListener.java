package ads;

import app.ads.LoadCallback;
import app.ads.PrivacyScreen;
import app.ads.WaterfallLoader;

import error.AppError;

import io.bidmachine.protobuf.Waterfall;

/**
 * Hears one waterfall unit's load: a loaded ad goes into the cache; either way the unit is marked
 * and, while the pass goes on, it goes on to the next pending unit.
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
        loader.loadNext(null);
    }

    @Override
    public void onLoadFailed(PrivacyScreen ad, AppError error) {
        loader.skipUnit(ad.bid, Waterfall.Result.AdUnit.Status.STATUS_FAILED, null, error);
        loader.loadNext(error);
    }
}
