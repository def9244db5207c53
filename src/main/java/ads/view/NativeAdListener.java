/*
 * Receives MAX native ad callbacks for the native wrapper, keeping only the newest loaded ad and
 * view on it and showing them when the wrapper's status asks. Load failures set lastStatus to
 * Ad_Failed, go to logWaterfallInfo and request another load. Clicks are only forwarded and expiry
 * is only logged, with no AddListener reporting.
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdNative;
import com.norbenor.util.debug.GSDDebug;

public final class NativeAdListener extends MaxNativeAdListener {
    public final GSDAdNative nativeAd;

    public NativeAdListener(final GSDAdNative nativeAd) {
        super();
        this.nativeAd = nativeAd;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        final GSDAdNative RunNativeAd = this.nativeAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeAd.mType), " onNativeAdLoaded: Loaded successfully.: ", ad.getAdUnitId());
        RunNativeAd.onAdSdkLoaded(ad.getNetworkName());
        // The ad held before is destroyed through nativeAdLoader before being replaced, so each
        // load releases the one before it.
        if (RunNativeAd.nativeAd != null) {
            RunNativeAd.nativeAdLoader.destroy(RunNativeAd.nativeAd);
            RunNativeAd.nativeAd = null;
        }
        RunNativeAd.nativeAd = ad;
        RunNativeAd.loadedAdView = nativeAdView;
        // Ad_Ready shows the ad at once, and Ad_Show first calls onAdShow and then shows the new
        // ad. Any other status just keeps the ad stored.
        if (RunNativeAd.getAdStatus() == GSDAdsStatus.Ad_Ready) {
            RunNativeAd.showAd();
        } else if (RunNativeAd.getAdStatus() == GSDAdsStatus.Ad_Show) {
            RunNativeAd.onAdShow();
            RunNativeAd.showAd();
        }
    }

    @Override
    public void onNativeAdLoadFailed(final String s, final MaxError error) {
        final GSDAdNative RunNativeAd = this.nativeAd;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunNativeAd.mType), " onNativeAdLoadFailed: code ", GSDDebug.LogStr(error.getCode()), ",Message:", error.getMessage());
        RunNativeAd.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        // lastStatus is set after onAdSdkLoadFailed runs, so that hook still sees the earlier
        // value.
        RunNativeAd.lastStatus = GSDAdsStatus.Ad_Failed;
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, RunNativeAd.mType);
        RunNativeAd.tryLoadAd(0L);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        final GSDAdNative RunNativeAd = this.nativeAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeAd.mType), " onNativeAdClicked: ", ad.getAdUnitId());
        RunNativeAd.onAdSdkClick(ad.getNetworkName());
    }

    @Override
    public void onNativeAdExpired(final MaxAd ad) {
        // Expiry is only logged; the expired ad stays in nativeAd.
        final GSDAdNative RunNativeAd = this.nativeAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeAd.mType), " onNativeAdExpired: ", ad.getAdUnitId());
    }
}
