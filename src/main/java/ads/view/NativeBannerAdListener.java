/*
 * Handles MAX native ad callbacks for the native banner wrapper, turning each loaded ad into a
 * view built from the native_banner layout and showing it when the wrapper's status asks. Unlike
 * NativeAdListener, it renders the ad itself through the wrapper's nativeAdLoader instead of using
 * the view the SDK passes in. Failed loads set lastStatus, go to logWaterfallInfo and trigger
 * another load.
 */
package ads.view;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdNativeBanner;
import com.norbenor.util.debug.GSDDebug;

import goods.show.sorting.puzzle.beauty.game.R;

public final class NativeBannerAdListener extends MaxNativeAdListener {
    public final GSDAdNativeBanner banner;

    public NativeBannerAdListener(final GSDAdNativeBanner banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        final GSDAdNativeBanner RunNativeBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeBanner.mType), " onNativeAdLoaded Loaded successfully.: ", ad.getAdUnitId());
        RunNativeBanner.onAdSdkLoaded(ad.getNetworkName());
        // onDestroy runs before nativeAd is overwritten, so it still finds the previous ad in that
        // field.
        RunNativeBanner.onDestroy();
        RunNativeBanner.nativeAd = ad;
        // The binder maps the layout's icon, title, body, call-to-action and options ids to the
        // slots that render fills.
        final MaxNativeAdViewBinder Vb = new MaxNativeAdViewBinder.Builder(R.layout.native_banner)
                .setIconImageViewId(R.id.ad_icon)
                .setTitleTextViewId(R.id.ad_title)
                .setBodyTextViewId(R.id.ad_body)
                .setCallToActionButtonId(R.id.ad_cta)
                .setOptionsContentViewGroupId(R.id.ad_options)
                .build();
        // A fresh view is built for every load using the wrapper's activity, and render then fills
        // it from the new ad.
        RunNativeBanner.nativeAdView = new MaxNativeAdView(Vb, RunNativeBanner.getActivity());
        RunNativeBanner.nativeAdLoader.render(RunNativeBanner.nativeAdView, ad);
        // The status rule matches the native ad path: Ad_Ready shows, Ad_Show calls onAdShow
        // before showing, and other statuses only keep the rendered view.
        if (RunNativeBanner.getAdStatus() == GSDAdsStatus.Ad_Ready) {
            RunNativeBanner.showAd();
        } else if (RunNativeBanner.getAdStatus() == GSDAdsStatus.Ad_Show) {
            RunNativeBanner.onAdShow();
            RunNativeBanner.showAd();
        }
    }

    @Override
    public void onNativeAdLoadFailed(final String s, final MaxError error) {
        final GSDAdNativeBanner RunNativeBanner = this.banner;
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(RunNativeBanner.mType), " onNativeAdLoadFailed: code ", GSDDebug.LogStr(error.getCode()), ",Message:", error.getMessage());
        // Here lastStatus becomes Ad_Failed before onAdSdkLoadFailed runs, so that hook already
        // sees it.
        RunNativeBanner.lastStatus = GSDAdsStatus.Ad_Failed;
        RunNativeBanner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        GSDApplovinMaxMgr.getInstance().logWaterfallInfo(error, RunNativeBanner.mType);
        RunNativeBanner.tryLoadAd(0L);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        final GSDAdNativeBanner RunNativeBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeBanner.mType), " onNativeAdClicked: ", ad.getAdUnitId());
        RunNativeBanner.onAdSdkClick(ad.getNetworkName());
    }

    @Override
    public void onNativeAdExpired(final MaxAd ad) {
        final GSDAdNativeBanner RunNativeBanner = this.banner;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(RunNativeBanner.mType), " onNativeAdExpired: ", ad.getAdUnitId());
    }
}
