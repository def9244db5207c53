/*
 * Plugs Google Ad Manager into the bidding framework. It reports whether the app is configured for
 * it, reports the SDK version, starts the SDK, and builds the per-format ad object. createAd sends
 * the three interstitial formats to GamInterstitialAd, the three rewarded formats to
 * GamRewardedAd, and the four banner formats to GamBannerAd with a fixed AdSize. Each of those
 * objects then loads through AdRequestUtils.
 */
package app.adapter.gam;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.PrivacyScreen;
import app.ads.TaskScheduler;
import app.ads.bidding.BaseAdNetworkAdapter;

import app.network.NetworkController;

import app.common.Version;

public final class GamAdapter extends app.ads.bidding.BaseAdNetworkAdapter {
    public GamAdapter(int i, Version version) {
        super(i, version);
    }

    @Override
    public final boolean isSupported(Context context) {
        try {
            android.content.pm.ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Support needs a non-empty APPLICATION_ID in the manifest meta-data. A missing
            // meta-data bundle, an empty value or an Exception from the lookup all give false.
            if (applicationInfo.metaData != null && !TextUtils.isEmpty(applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"))) {
                // The field value itself is not used
                int adViewField = AdManagerAdView.b;
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public final Version getVersion() {
        VersionInfo version = MobileAds.getVersion();
        // Copies the SDK's three version parts in order, so SDK 23.0.0 becomes Version(23, 0, 0).
        return new Version(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    @Override
    public final void initialize(Context context) {
        // No completion listener is passed, so this call does not wait for initialization to
        // finish.
        MobileAds.initialize(context);
    }

    @Override
    public final app.ads.PrivacyScreen createAd(Tickable tickable, TaskScheduler request, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, NetworkController notifier) {
        switch (adsFormat) {
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new GamInterstitialAd(tickable, request, adsFormat, adUnit, notifier);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new GamRewardedAd(tickable, request, adsFormat, adUnit, notifier);
            // The size is fixed per format: 300x250 maps to MEDIUM_RECTANGLE, 728x90 to
            // LEADERBOARD, and both Banner and Banner_320x50 to the 320x50 BANNER size.
            case Banner_300x250:
                return new GamBannerAd(tickable, request, adsFormat, adUnit, notifier, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAd(tickable, request, adsFormat, adUnit, notifier, com.google.android.gms.ads.AdSize.LEADERBOARD);
            case Banner:
            case Banner_320x50:
                return new GamBannerAd(tickable, request, adsFormat, adUnit, notifier, com.google.android.gms.ads.AdSize.BANNER);
            // Any other format gives null, which callers must handle.
            default:
                return null;
        }
    }
}
