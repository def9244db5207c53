/*
 * Plugs GAM into the bidding layer: it reports whether the app is set up for GAM, initializes the
 * MobileAds SDK, reports its version and builds a format-specific adapter for each requested ad
 * unit. Banner formats map to GamBannerAdapter with a fixed AdSize, and the interstitial and
 * rewarded families map to their own adapters. Any other format gets null.
 */
package ads.gam.adapter;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.TaskScheduler;
import app.ads.PrivacyScreen;
import app.ads.bidding.BaseAdNetworkAdapter;
import app.common.Version;
import app.network.NetworkController;

public final class GamAdapterFactory extends BaseAdNetworkAdapter {
    @Override
    public final boolean isSupported(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in;
            // support needs a non-empty APPLICATION_ID entry in the manifest meta-data.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null && !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"))) {
                // Touches AdManagerAdView so the GAM SDK is loaded before support is reported.
                int adViewField = AdManagerAdView.b;
                return true;
            }
        } catch (Exception ignored) {
        }
        // Reached when the entry is absent or empty, or when the package lookup throws an
        // Exception.
        return false;
    }

    @Override
    public final PrivacyScreen createAd(Tickable tickManager, TaskScheduler binder, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController logger) {
        // Banner and Banner_320x50 both use AdSize.BANNER (320x50); the other two banner formats
        // use LEADERBOARD (728x90) and MEDIUM_RECTANGLE (300x250).
        switch(format) {
            case Banner:
            case Banner_320x50:
                return new GamBannerAdapter(tickManager, binder, format, adUnit, logger, AdSize.BANNER);
            case Banner_728x90:
                return new GamBannerAdapter(tickManager, binder, format, adUnit, logger, AdSize.LEADERBOARD);
            case Banner_300x250:
                return new GamBannerAdapter(tickManager, binder, format, adUnit, logger, AdSize.MEDIUM_RECTANGLE);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new GamInterstitialAdapter(tickManager, binder, format, adUnit, logger);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new GamRewardedAdapter(tickManager, binder, format, adUnit, logger);
            // Callers must handle null for any format outside the ten listed cases.
            default:
                return null;
        }
    }

    @Override
    public final void initialize(Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public final Version getVersion() {
        VersionInfo version = MobileAds.getVersion();
        // Copies GAM's major, minor and micro numbers in that order.
        return new Version(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    public GamAdapterFactory(int id, Version version) {
        super(id, version);
    }
}
