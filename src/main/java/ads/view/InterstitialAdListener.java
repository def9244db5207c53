/*
 * Relays MAX interstitial callbacks and paid-revenue events to the interstitial wrapper, logging
 * each under gsd_max. Besides calling the wrapper's onAdSdk* hooks, it reports displays, clicks,
 * closes, display failures and revenue through GSDApplovinMaxMgr.AddListener with the wrapper's
 * type and place id. Reloading is driven from here: every load or display failure calls
 * tryLoadAd(0L) again, and mLoadingTiming picks whether the next load is requested when the ad is
 * displayed (1) or when it is hidden (0).
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

public final class InterstitialAdListener implements MaxAdListener, MaxAdRevenueListener {
    /**
     * The one wrapper whose state, mType, mLoadingTiming and mParamAd, these callbacks read.
     */
    public final GSDAdInterstitial interstitial;

    public InterstitialAdListener(final GSDAdInterstitial interstitial) {
        super();
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdLoaded: Loaded successfully ", ad.getAdUnitId());
        RunInterstitial.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError error) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdLoadFailed: code :", GSDDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), "adUnitId: ", s);
        RunInterstitial.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, RunInterstitial.mType);
        // A failed load immediately requests another with argument 0, so retries continue for as
        // long as failures keep arriving.
        RunInterstitial.tryLoadAd(0L);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // getRevenue is scaled by 1000, so an impression worth 0.002 reaches onAdSdkImpression as
        // 2.0.
        RunInterstitial.onAdSdkImpression(ad.getNetworkName(), ad.getRevenue() * 1000.0);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, RunInterstitial.mType, RunInterstitial.getPlaceId(), "", false, ad);
        // With mLoadingTiming 1, the next load is requested as soon as this ad is on screen,
        // passing mParamAd.Delay cast to long. Other values skip the reload here.
        if (RunInterstitial.mLoadingTiming == 1) {
            RunInterstitial.tryLoadAd((long) RunInterstitial.mParamAd.Delay);
        }
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdHidden: Closed  ", ad.getAdUnitId());
        // CALL_SUCCESS is reported before onAdSdkClose, and closing counts as success with no
        // other condition.
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, RunInterstitial.mType, RunInterstitial.getPlaceId(), "", true, ad);
        RunInterstitial.onAdSdkClose(ad.getNetworkName());
        // With mLoadingTiming 0, the reload waits until the ad is closed and passes -1.
        if (RunInterstitial.mLoadingTiming == 0) {
            RunInterstitial.tryLoadAd(-1L);
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdClicked: ", ad.getAdUnitId());
        RunInterstitial.onAdSdkClick(ad.getNetworkName());
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, RunInterstitial.mType, RunInterstitial.getPlaceId(), "", false, ad);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunInterstitial.mType), " onAdDisplayFailed: code :", GSDDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), "adUnitId: ", ad.getAdUnitId());
        RunInterstitial.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The reload is requested before CALL_AD_DISPLAY_FAILED is reported.
        RunInterstitial.tryLoadAd(0L);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, RunInterstitial.mType, RunInterstitial.getPlaceId(), "", true, ad);
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        final String networkName = ad.getNetworkName();
        // Raw revenue is forwarded here, without the factor of 1000 applied in onAdDisplayed.
        final double revenue = ad.getRevenue();
        final GSDAdInterstitial RunInterstitial = this.interstitial;
        RunInterstitial.onAdSdkRevenue(networkName, revenue);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, RunInterstitial.mType, RunInterstitial.getPlaceId(), "", false, ad);
    }
}
