/*
 * Relays AppLovin MAX load, display, click, hide and revenue callbacks for one splash ad. Most
 * callbacks log under the gsd_max tag and update splashAd through its onAdSdk or onSdk methods.
 * Most also post an AdCallType event through GSDApplovinMaxMgr.AddListener, with the ad's type,
 * its place id and the MaxAd. Three events start a new load with tryLoadAd(0): the ad being
 * hidden, a failed load and a failed display.
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdSplash;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

public final class SplashMaxAdListener implements MaxAdListener, MaxAdRevenueListener
{
    public final GSDAdSplash splashAd;

    public SplashMaxAdListener(GSDAdSplash spAd)
    {
        splashAd = spAd;
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdLoaded: ", ad.getAdUnitId());
        // Only the winning network name is passed on, and no listener event is posted for a load.
        splashAd.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public void onAdDisplayed(final MaxAd ad)
    {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // The impression is recorded with 0.0 revenue. The paid amount reaches splashAd separately
        // through onAdRevenuePaid.
        splashAd.onAdSdkImpression(ad.getNetworkName(), 0.0);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, splashAd.mType, splashAd.getPlaceId(), "", false,
                            ad);
    }

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdHidden: ", ad.getAdUnitId());
        // The success event is posted before the close is recorded on splashAd and before the
        // reload starts.
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, splashAd.mType, splashAd.getPlaceId(), "", false, ad);
        splashAd.onAdSdkClose(ad.getNetworkName());
        splashAd.tryLoadAd(0);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdLoadFailed: ",
                            GSDDebug.LogStr(error.getCode()));
        // A failed load has no MaxAd. Only the numeric error code, turned into a string, and the
        // message reach splashAd, and no listener event is posted.
        splashAd.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, splashAd.mType);
        splashAd.tryLoadAd(0);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdDisplayFailed:");
        splashAd.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());;
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, splashAd.mType, splashAd.getPlaceId(), "", false, ad);
        splashAd.tryLoadAd(0);
    }

    @Override
    public void onAdClicked(final MaxAd ad)
    {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(splashAd.mType), " onAdClicked: ", ad.getAdUnitId());
        splashAd.onAdSdkClick(ad.getNetworkName());
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, splashAd.mType, splashAd.getPlaceId(), "", false, ad);
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        splashAd.onAdSdkRevenue(ad.getNetworkName(), ad.getRevenue());

        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, splashAd.mType, splashAd.getPlaceId(), "", false,
                            ad);
    }
}
