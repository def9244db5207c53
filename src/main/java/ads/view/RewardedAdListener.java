/*
 * Relays MAX rewarded ad callbacks to the reward wrapper, logging under gsd_max and reporting
 * clicks, impressions, closes and display failures through GSDApplovinMaxMgr.AddListener with the
 * wrapper's type and place id. The wrapper's isRewardGranted flag links two callbacks:
 * onUserRewarded sets it, and onAdHidden reads it to choose the close outcome and then clears it.
 * Reloads follow the interstitial rules: one on every failure, and one on display or close
 * according to mLoadingTiming.
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdReward;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * The wrapper whose isRewardGranted flag carries the reward state from the reward callback to
     * the close callback.
     */
    public final GSDAdReward rewardAd;

    public RewardedAdListener(final GSDAdReward rewardAd) {
        super();
        this.rewardAd = rewardAd;
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
        final GSDAdReward RunReward = this.rewardAd;
        // Set before onAdSdkRewarded, so that hook can already read the flag as true.
        RunReward.isRewardGranted = true;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onUserRewarded: Distribute rewards.");
        RunReward.onAdSdkRewarded(maxAd.getNetworkName());
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdLoaded: successfully: ", ad.getAdUnitId());
        RunReward.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError error) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdLoadFailed code :", GSDDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", s);
        RunReward.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, RunReward.mType);
        RunReward.tryLoadAd(0L);
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdClicked: ", ad.getAdUnitId());
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, RunReward.mType, RunReward.getPlaceId(), "", false, ad);
        RunReward.onAdSdkClick(ad.getNetworkName());
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdDisplayed: ", ad.getAdUnitId());
        // Revenue is scaled by 1000 as for interstitials, so 0.005 arrives as 5.0.
        RunReward.onAdSdkImpression(ad.getNetworkName(), ad.getRevenue() * 1000.0);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, RunReward.mType, RunReward.getPlaceId(), "", false, ad);
        // With mLoadingTiming 1, the next load is requested at display time, passing
        // mParamAd.Delay.
        if (RunReward.mLoadingTiming == 1) {
            RunReward.tryLoadAd((long) RunReward.mParamAd.Delay);
        }
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdHidden: Closed ", ad.getAdUnitId(), " ");
        // A granted reward reports CALL_SUCCESS and otherwise CALL_CLOSE, so closing early without
        // a reward does not count as success.
        if (RunReward.isRewardGranted) {
            GSDApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, RunReward.mType, RunReward.getPlaceId(), "", true, ad);
        } else {
            GSDApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, RunReward.mType, RunReward.getPlaceId(), "", true, ad);
        }
        RunReward.onAdSdkClose(ad.getNetworkName(), RunReward.isRewardGranted);
        // Cleared only after onAdSdkClose has received it, so the next ad starts without a reward.
        RunReward.isRewardGranted = false;
        // With mLoadingTiming 0, the reload waits for the close and passes -1.
        if (RunReward.mLoadingTiming == 0) {
            RunReward.tryLoadAd(-1L);
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        final GSDAdReward RunReward = this.rewardAd;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunReward.mType), " onAdDisplayFailed: code :", GSDDebug.LogStr(error.getCode()), ", msg : ", error.getMessage(), " adUnitId: ", ad.getAdUnitId());
        RunReward.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The reload is requested before CALL_AD_DISPLAY_FAILED is reported; isRewardGranted is
        // not touched on this path.
        RunReward.tryLoadAd(0L);
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, RunReward.mType, RunReward.getPlaceId(), "", true, ad);
    }
}
