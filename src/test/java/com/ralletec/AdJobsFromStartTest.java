package com.ralletec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import adevent.AdCallType;

import app.ads.data.AdDataEntity;
import app.storage.ConfigManager;
import app.storage.GsdTotalTask;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.applovin.sdk.AppLovinSdk;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdBanner;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.applovin.core.ad.GSDAdNative;
import com.norbenor.applovin.core.ad.GSDAdNativeBanner;
import com.norbenor.applovin.core.ad.GSDAdReward;
import com.norbenor.applovin.core.ad.GSDAdSplash;
import com.norbenor.jni.GSDJniService;
import com.ralletec.service.JniService;
import com.unity3d.player.UnityPlayer;

import goods.show.sorting.puzzle.beauty.game.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The ad jobs from the launcher, with Unity's calls: the config asset's MAX section names the
 * units (app-open, interstitial, rewarded, ...), so the ads are made at the SDK start. A sandbox of its own: the MAX manager and the process lifecycle start once per process,
 * here with this config and the first test's application (so a6AppOpenAdIsShownOnReturn comes first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralletec.adjobs")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdJobsFromStartTest {
    private static ActivityController<GSDAppActivity> start() throws Exception {
        // The asset's MAX block loads its units at start; one more interstitial that loads only when asked (AutoInit 0).
        services.ServiceLocator.getConfig().getConfig().j("b7112cf19bf7c99a8ef6eaafba05aa6b").put("d37d064fb34862eff4436a19ad959149",
                JSON.parseObject("{\"ParamsKey\":[{\"Value\":\"test-inter2-unit\"}],\"AutoInitKey\":0}"));
        ActivityController<GSDAppActivity> controller = Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        // MAX starts 300 ms later, on a pool thread; the ads load on the main looper.
        for (int i = 0; i < 250 && !AppLovinSdk.getInstance(controller.get()).isInitialized(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static JSONObject lastStatus() {
        List<UnityPlayer.Message> all = UnityPlayer.sentMessages();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals("onAdStatusListen")) {
                return JSON.parseObject(all.get(i).data);
            }
        }
        return null;
    }

    /** Back in the foreground after a pause, the app-open ad is shown. */
    @Test
    public void a6AppOpenAdIsShownOnReturn() throws Exception {
        ActivityController<GSDAppActivity> controller = start();
        services.ServiceLocator.getConfig().otherConfig.put("1cf12bcad06dd801b9679bbf45cd1818", "true");
        GSDAdSplash ad = (GSDAdSplash) GSDApplovinMaxMgr.getInstance().getAdObj("7_1");
        assertTrue(ad.appOpenAd.isReady());
        controller.pause().stop();
        // the process lifecycle sends ON_PAUSE/ON_STOP 700 ms after the last activity stops
        idle();
        Thread.sleep(1100);
        controller.start().resume();
        idle();
        assertEquals(1, ad.appOpenAd.showCount);
        assertEquals("test_splash_place", ad.appOpenAd.lastPlacement);
        ad.appOpenAd.hide();
    }

    /** Unity's onLoadAd loads an ad that the config does not load at start. */
    @Test
    public void onLoadAdLoadsAnAdNotLoadedAtStart() throws Exception {
        start();
        GSDAdInterstitial ad = (GSDAdInterstitial) GSDApplovinMaxMgr.getInstance().getAdObj("14_1");
        assertNull(ad.interstitialAd);
        GSDJniService.onLoadAd(14, "level_start");
        idle();
        assertEquals(1, ad.interstitialAd.loadCount);
        assertTrue(ad.interstitialAd.isReady());
    }

    /** The status Unity hears names the ad's unit and network. */
    @Test
    public void statusToUnityCarriesTheAdData() throws Exception {
        start();
        GSDJniService.showAd(3, "level_end");
        idle();
        ((GSDAdInterstitial) GSDApplovinMaxMgr.getInstance().getAdObj("3_1")).interstitialAd.hide();
        JSONObject status = lastStatus();
        assertEquals(AdCallType.CALL_SUCCESS.status, status.getIntValue("mStatus"));
        assertEquals("test-inter-unit", status.getString("adUnitId"));
        assertEquals("AppLovin", status.getString("adSourceName"));
        assertEquals("test-inter-unit", status.getString("adSourceId"));
    }

    /** The app-open ad shown by Unity reports its close to Unity. */
    @Test
    public void appOpenShowIsReportedToUnity() throws Exception {
        start();
        GSDAdSplash ad = (GSDAdSplash) GSDApplovinMaxMgr.getInstance().getAdObj("7_1");
        GSDJniService.onLoadAd(7, "resume_place");
        idle();
        int shown = ad.appOpenAd.showCount;
        GSDJniService.showAd(7, "resume_place");
        idle();
        assertEquals(shown + 1, ad.appOpenAd.showCount);
        ad.appOpenAd.hide();
        JSONObject status = lastStatus();
        assertEquals(7, status.getIntValue("mType"));
        assertEquals(AdCallType.CALL_SUCCESS.status, status.getIntValue("mStatus"));
        assertEquals("resume_place", status.getString("mPlaceId"));
    }

    /** Unity's show puts the banner into the activity's bottom container; its close hides it. */
    @Test
    public void bannerIsShownInItsContainer() throws Exception {
        start();
        GSDJniService.showAd(2, "home");
        idle();
        GSDAdBanner banner = (GSDAdBanner) GSDApplovinMaxMgr.getInstance().getAdObj("2_1");
        assertEquals(View.VISIBLE, banner.bannerView.getVisibility());
        assertEquals(R.id.banner_ad_container, banner.adContainer.getId());
        assertEquals(View.VISIBLE, banner.adContainer.getVisibility());
        GSDJniService.closeAd(2);
        idle();
        assertEquals(View.GONE, banner.bannerView.getVisibility());
    }

    /** The native ad and the native banner that Unity shows are placed in their containers. */
    @Test
    public void nativeAdsArePlacedInTheirContainers() throws Exception {
        start();
        GSDJniService.showAd(5, "pause_menu");
        GSDJniService.showAd(8, "home");
        idle();
        GSDAdNative ad = (GSDAdNative) GSDApplovinMaxMgr.getInstance().getAdObj("5_1");
        assertEquals(View.VISIBLE, ad.nativeContainer.getVisibility());
        assertEquals(ad.loadedAdView, ad.nativeContainer.getChildAt(0));
        assertEquals(R.id.native_container, ad.nativeContainer.getId());
        GSDAdNativeBanner banner = (GSDAdNativeBanner) GSDApplovinMaxMgr.getInstance().getAdObj("8_1");
        assertEquals(View.VISIBLE, banner.nativeBannerContainer.getVisibility());
        assertEquals(banner.nativeAdView, banner.nativeBannerContainerSecond.getChildAt(0));
        assertTrue(banner.nativeAdView.findViewById(R.id.ad_cta) != null);
        // The configured height, 50dp for the inner container and 2dp more for the outer one.
        float density = banner.nativeBannerContainer.getResources().getDisplayMetrics().density;
        assertEquals((int) (density * 52 + 0.5F), banner.nativeBannerContainer.getLayoutParams().height);
        assertEquals((int) (density * 50 + 0.5F), banner.nativeBannerContainerSecond.getLayoutParams().height);
    }

    /** DispatchRunnable 6: each rewarded close grants Unity the reward and is counted in the totals row. */
    @Test
    public void rewardedClosesAreRewardedAndCounted() throws Exception {
        start();
        ConfigManager db = locator.ServiceLocator.getConfigManager();
        int before = ((AdDataEntity) db.runTask(new GsdTotalTask(4, db))).videoCompleteNum;
        int rewards = UnityPlayer.sentMessages("onVideoAdReward").size();
        GSDAdReward ad = (GSDAdReward) GSDApplovinMaxMgr.getInstance().getAdObj("4_1");
        for (int i = 0; i < 2; i++) {
            GSDJniService.showAd(4, "double_coins");
            idle();
            ad.rewardedAd.hide();
            idle();
        }
        List<UnityPlayer.Message> granted = UnityPlayer.sentMessages("onVideoAdReward");
        assertEquals(rewards + 2, granted.size());
        assertEquals(AdCallType.CALL_SUCCESS.status, JSON.parseObject(granted.get(rewards + 1).data).getIntValue("mStatus"));
        int after = before;
        for (int i = 0; i < 500 && after != before + 2; i++) {
            Thread.sleep(20);
            after = ((AdDataEntity) db.runTask(new GsdTotalTask(4, db))).videoCompleteNum;
        }
        assertEquals(before + 2, after);
    }

    /**
     * Answers the open permission dialog as Android does, through the activity's result dispatch (which also ends
     * the request in progress), with the same result for each permission; gives the permissions it asked for.
     */
    static String[] answerPermissionDialog(Activity activity, int result) {
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no permission dialog is open", dialog);
        String[] names = dialog.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return names;
    }

    /** MultiCallbackHandler 6: once a request is answered, the next queued one is asked. */
    @Test
    public void nextQueuedPermissionRequestIsAsked() throws Exception {
        GSDAppActivity activity = start().get();
        JniService.vibrate(40);
        JniService.vibrate(40);
        assertEquals(2, locator.ServiceLocator.getPermissions().pendingRequests.size());
        answerPermissionDialog(activity, PackageManager.PERMISSION_DENIED);
        assertArrayEquals(new String[] {Manifest.permission.VIBRATE}, answerPermissionDialog(activity, PackageManager.PERMISSION_DENIED));
        assertTrue(locator.ServiceLocator.getPermissions().pendingRequests.isEmpty());
    }

    /**
     * With the update check on in remote config, Unity's update check arms
     * it in the Play Core adapter (started 3 s after launch); the update flow's result, cancelled, reaches it through the
     * activity and is recorded, so the next check asks no more.
     */
    @Test
    public void cancelledUpdateFlowIsRecorded() throws Exception {
        qe.h_2.serverValues.put(constants.AppConstants.UPDATE_CONFIG_KEY, "1");
        try {
            GSDAppActivity activity = start().get();
            for (int i = 0; i < 500 && firebase.config.FirebaseTracker.instance.remoteConfig.h.c.c() == null; i++) {
                Thread.sleep(20);
            }
            // Unity asks for the update check once the remote config is in
            GSDJniService.customMethod("d0f3b027f3fb5f40cc3e790999d28d13", "");
            for (int i = 0; i < 500 && com.norbenor.google.GSDGooglePlayCoreMgr.instance.samplingStrategy == null; i++) {
                idle();
                Thread.sleep(20);
            }
            assertEquals(0, com.norbenor.google.GSDGooglePlayCoreMgr.instance.samplingStrategy.type);
            activity.onActivityResult(99007, android.app.Activity.RESULT_CANCELED, null);
            assertTrue(app.device.DeviceSettings.getPreferences().getBoolean(config.AppConstants.updateCanceledKey, false));
        } finally {
            qe.h_2.serverValues.remove(constants.AppConstants.UPDATE_CONFIG_KEY);
        }
    }

    /** core2 DispatchTask 15: the debug view's button opens the ad inspector. */
    @Test
    public void debugViewButtonOpensTheAdInspector() throws Exception {
        GSDAppActivity activity = start().get();
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        int shown = sdk.mediationDebuggerShows;
        locator.ServiceLocator.getActivityHelper().setDebugViewVisible(true);
        activity.findViewById(R.id.gsd_ad_inspector).performClick();
        idle();
        assertEquals(shown + 1, sdk.mediationDebuggerShows);
    }
}
