/*
 * Google Ad Manager adapter for the bidding layer. isSupported reports support only when the app
 * manifest declares a non-empty Mobile Ads application id. initialize starts the Mobile Ads SDK
 * and getVersion reports its version. createAd builds a banner, interstitial or rewarded wrapper
 * for the requested format.
 */
package app.gam.adapter;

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

import app.ads.PrivacyScreen;
import app.ads.TaskScheduler;

import app.ads.bidding.BaseAdNetworkAdapter;

import app.network.NetworkController;

import app.common.Version;

/** @noinspection ALL*/
public final class GamAdapterProvider extends BaseAdNetworkAdapter {

	public GamAdapterProvider(final int priority, final Version version) {
		super(priority, version);
	}

	@Override
	public final PrivacyScreen createAd(final Tickable imp, final TaskScheduler adRequest, final AdsFormat adType, final Waterfall.Configuration.AdUnit adUnit, final NetworkController adCallback) {
		// Banner and Banner_320x50 both map to the 320x50 BANNER size, Banner_728x90 to
		// LEADERBOARD, and Banner_300x250 to MEDIUM_RECTANGLE. The static and video variants of
		// each full-screen format share one class.
		switch (adType) {
			case Banner:
			case Banner_320x50:
				final PrivacyScreen obtainResult = new GamBannerAd(imp, adRequest, adType, adUnit, adCallback, AdSize.BANNER);
				return obtainResult;
			case Banner_728x90:
				final PrivacyScreen _obtainResult2 = new GamBannerAd(imp, adRequest, adType, adUnit, adCallback, AdSize.LEADERBOARD);
				return _obtainResult2;
			case Banner_300x250:
				final PrivacyScreen _obtainResult3 = new GamBannerAd(imp, adRequest, adType, adUnit, adCallback, AdSize.MEDIUM_RECTANGLE);
				return _obtainResult3;
			case Interstitial:
			case InterstitialStatic:
			case InterstitialVideo:
				final PrivacyScreen _obtainResult4 = new GamInterstitialAd(imp, adRequest, adType, adUnit, adCallback);
				return _obtainResult4;
			case Rewarded:
			case RewardedStatic:
			case RewardedVideo:
				final PrivacyScreen _obtainResult6 = new GamRewardedAd(imp, adRequest, adType, adUnit, adCallback);
				return _obtainResult6;
			// Any other format yields null instead of an ad.
			default:
				return null;
		}
	}

	@Override
	public final void initialize(final Context _ctx) {
		MobileAds.initialize(_ctx);
	}

	@Override
	public final boolean isSupported(final Context context) {
		// A missing package, or any other Exception in this block, makes the check return false.
		try {
			// 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
			final BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
			if (metaData != null && !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"))) {
				// Reads a static field of AdManagerAdView before reporting support
				final int viewField = AdManagerAdView.b;
				return true;
			}
		} catch (final Exception ignored) {
		}
		return false;
	}

	@Override
	public final Version getVersion() {
		final VersionInfo _ver = MobileAds.getVersion();
		// The major, minor and micro parts of the SDK version map to the three parts of Version.
		Version _v4 = new Version(_ver.getMajorVersion(), _ver.getMinorVersion(), _ver.getMicroVersion());
		return _v4;
	}
}
