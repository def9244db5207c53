/*
 * Relays MAX banner view events to the banner wrapper it was built with, logging each under the
 * gsd_max tag and forwarding network names, error codes and messages to that wrapper's onAdSdk*
 * hooks. Clicks and impressions are also reported to GSDApplovinMaxMgr.AddListener with the
 * wrapper's type and place id, and load failures go to logWaterfallInfo. On load, the wrapper's
 * status decides whether the banner is shown or its refresh is stopped.
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdBanner;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

// max api
public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * The single banner wrapper that every callback reads from and writes to; it is fixed for this
     * listener's lifetime.
     */
    public final GSDAdBanner banner;

    public BannerAdListener(final GSDAdBanner banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdLoaded(final MaxAd ad) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdLoaded: Loaded successfully", ad.getAdUnitId());
        RunBanner.onAdSdkLoaded(ad.getNetworkName());
        // Status is read after onAdSdkLoaded, so any change that hook makes is seen here. Ad_Ready
        // shows the banner at once. Any other status except Ad_Show stops auto refresh when a
        // bannerView exists. Ad_Show leaves everything as it is.
        if (RunBanner.getAdStatus() == GSDAdsStatus.Ad_Ready) {
            RunBanner.showAd();
        } else if (RunBanner.getAdStatus() != GSDAdsStatus.Ad_Show && RunBanner.bannerView != null) {
            RunBanner.stopAutoRefresh();
        }
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError error) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdLoadFailed: ", error.getMessage());
        // No reload is requested after a failed banner load, unlike the interstitial, rewarded and
        // native listeners.
        RunBanner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, RunBanner.mType);
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdClicked: ", ad.getAdUnitId());
        RunBanner.onAdSdkClick(ad.getNetworkName());
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, RunBanner.mType, RunBanner.getPlaceId(), "", false, ad);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Banner impressions pass a fixed 0.0 amount instead of the scaled revenue the
        // interstitial and rewarded listeners pass.
        RunBanner.onAdSdkImpression(ad.getNetworkName(), 0.0);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, RunBanner.mType, RunBanner.getPlaceId(), "", false, ad);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdHidden: Close ", ad.getAdUnitId());
        RunBanner.onAdSdkClose(ad.getNetworkName());
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        final GSDAdBanner RunBanner = this.banner;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunBanner.mType), " onAdDisplayFailed: ", error.getMessage());
        RunBanner.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
    }
}
