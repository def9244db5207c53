package com.norbenor.applovin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adevent.AdCallType;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.applovin.sdk.AppLovinSdk;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.GSDAdListener;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.applovin.core.ad.GSDAdBanner;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.applovin.core.ad.GSDAdNative;
import com.norbenor.applovin.core.ad.GSDAdNativeBanner;
import com.norbenor.applovin.core.ad.GSDAdReward;


import goods.show.sorting.puzzle.beauty.game.R;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A4: the MAX manager starts the SDK, the configured ads load through the MAX stand-in, and
 * showing and closing them reach the ad listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxAdFlowTest {
    private static final List<Integer> statuses = new ArrayList<>();
    private static final List<Integer> rewards = new ArrayList<>();
    private static final List<Double> revenues = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() throws Exception {
        statuses.clear();
        rewards.clear();
        revenues.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.gsd_main_activity);
        GSDActivityHelper helper = locator.ServiceLocator.getActivityHelper();
        helper.activityRef = new WeakReference<>(activity);
        services.ServiceLocator.getConfig().config.put("b7112cf19bf7c99a8ef6eaafba05aa6b", JSON.parseObject(
                "{\"673b73556c4e40434014ce2e96780b42\":\"test-sdk-key\","
                        + "\"e774c2b11fe2053dd5eecb03e9c6281a\":{\"ParamsKey\":[{\"Value\":\"test-inter-unit\"}],\"AutoInitKey\":1},"
                        + "\"39594299c602ed66aa316c6a1bc5cd5f\":{\"ParamsKey\":[{\"Value\":\"test-reward-unit\"}],\"AutoInitKey\":1},"
                        + "\"907b02298786df1a5072770a311742c4\":{\"ParamsKey\":[{\"Value\":\"test-banner-unit\"}],\"AutoInitKey\":1},"
                        + "\"be86f2d20a2485be4eeff2a7ce07cc94\":{\"ParamsKey\":[{\"Value\":\"test-native-unit\"}],\"AutoInitKey\":1},"
                        + "\"58eb6e6d7e07a285231f0fbb699b97d9\":{\"ParamsKey\":[{\"Value\":\"test-native-banner-unit\"}],\"AutoInitKey\":1},"
                        + "\"9e900efbba555e91dd1dfed751a42714\":{\"ParamsKey\":[{\"Value\":\"test-app-open-unit\"}],\"AutoInitKey\":1}}"));
        GSDApplovinMaxMgr.Init(new GSDAdListener() {
            @Override public void onAdStatusListen(GSDAdInfo info) { statuses.add(info.mStatus); }
            @Override public void onVideoAdReward(GSDAdInfo info) { rewards.add(info.mStatus); }
            @Override public void onAdRevenueListen(GSDAdInfo info) { revenues.add(info.mRevenue); }
        });
        // The SDK is started on a pool thread.
        for (int i = 0; i < 300 && AppLovinSdk.getInstance(activity).initializeCalls.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("test-sdk-key", AppLovinSdk.getInstance(activity).initializeCalls.get(0).sdkKey);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        statuses.clear();
        revenues.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void interstitialShowsAndCloses() {
        assertTrue(services.ServiceLocator.getAdManager().checkAd(3, "level_end"));
        services.ServiceLocator.getAdManager().showAd(3, "level_end");
        idle();
        GSDAdInterstitial ad = (GSDAdInterstitial) GSDApplovinMaxMgr.getInstance().getAdObj("3_1");
        assertEquals(1, ad.interstitialAd.showCount);
        ad.interstitialAd.hide();
        assertEquals(Arrays.asList(AdCallType.CALL_AD_SHOW.status, AdCallType.CALL_SUCCESS.status), statuses);
        assertEquals(1, revenues.size());
    }

    @Test
    public void rewardedGrantsTheRewardOnClose() {
        assertTrue(services.ServiceLocator.getAdManager().checkAd(4, "double_coins"));
        services.ServiceLocator.getAdManager().showAd(4, "double_coins");
        idle();
        GSDAdReward ad = (GSDAdReward) GSDApplovinMaxMgr.getInstance().getAdObj("4_1");
        ad.rewardedAd.hide();
        assertEquals(List.of(AdCallType.CALL_SUCCESS.status), rewards);
        assertEquals(AdCallType.CALL_SUCCESS.status, (int) statuses.get(statuses.size() - 1));
        assertEquals(1, revenues.size());
    }

    @Test
    public void bannerIsShownInItsContainer() {
        services.ServiceLocator.getAdManager().showAd(2, "home");
        idle();
        GSDAdBanner banner = (GSDAdBanner) GSDApplovinMaxMgr.getInstance().getAdObj("2_1");
        assertEquals(View.VISIBLE, banner.bannerView.getVisibility());
        // The banner lives in the bottom container of the activity it was made for.
        assertEquals(R.id.banner_ad_container, banner.adContainer.getId());
        assertEquals(View.VISIBLE, banner.adContainer.getVisibility());
        services.ServiceLocator.getAdManager().closeAd(2);
        idle();
        assertEquals(View.GONE, banner.bannerView.getVisibility());
    }

    @Test
    public void nativeAdIsPlacedInItsContainer() {
        GSDAdParam param = GSDAdParam.Create();
        param.mType = 5;
        param.mCpPlaceId = "pause_menu";
        services.ServiceLocator.getAdManager().showConfigAd(param);
        idle();
        GSDAdNative ad = (GSDAdNative) GSDApplovinMaxMgr.getInstance().getAdObj("5_1");
        assertEquals(View.VISIBLE, ad.nativeContainer.getVisibility());
        assertEquals(ad.loadedAdView, ad.nativeContainer.getChildAt(0));
        assertEquals(R.id.native_container, ad.nativeContainer.getId());
    }

    @Test
    public void nativeBannerIsRenderedInItsContainer() {
        services.ServiceLocator.getAdManager().showAd(8, "home");
        idle();
        GSDAdNativeBanner ad = (GSDAdNativeBanner) GSDApplovinMaxMgr.getInstance().getAdObj("8_1");
        assertEquals(View.VISIBLE, ad.nativeBannerContainer.getVisibility());
        assertEquals(ad.nativeAdView, ad.nativeBannerContainerSecond.getChildAt(0));
        assertTrue(ad.nativeAdView.findViewById(R.id.ad_cta) != null);
    }
}
