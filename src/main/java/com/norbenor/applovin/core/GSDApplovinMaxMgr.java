/*
 * Connects AppLovin MAX to the shared ad framework through one lazily created manager. The manager
 * registers with the adapter manager and builds one ad object per numeric ad type. It then
 * forwards check, show, load and close requests to those objects. Init creates the objects once
 * and then submits SDK setup to a thread pool. initAppLovinSdk applies consent, starts the SDK
 * with a key from the parameter object, and optionally starts Amazon and TaurusX support by
 * reflection. AddListener turns ad events into GSDAdInfo callbacks, and revenue events also go to
 * Firebase and to analytics adapters looked up by name.
 */
package com.norbenor.applovin.core;

import android.content.Context;

import androidx.annotation.Keep;

import device.GameCore;
import app.device.StringUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.norbenor.ad.GSDAdAdapter;
import com.norbenor.ad.GSDAdListener;
import com.norbenor.ad.base.GSDAdBase;
import com.norbenor.ad.base.GSDAdInterface;
import com.norbenor.ad.data.GSDAdAnalytics;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.ad.data.GSDAdRevenueData;
import com.norbenor.applovin.core.ad.GSDAdBanner;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.applovin.core.ad.GSDAdNative;
import com.norbenor.applovin.core.ad.GSDAdNativeBanner;
import com.norbenor.applovin.core.ad.GSDAdReward;
import com.norbenor.applovin.core.ad.GSDAdSplash;
import com.norbenor.pool.thread.GSDThreadPool;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import reflect.AppLog;

import service.ServiceLocator;

import app.player.internal.ActionRunnable;

import app.core2.DispatchTask;

import analytics.AnalyticsListener;

import ads.applovin.SdkInitListener;

import app.ui.BaseActivityAdapter;

/**
 * Most framework overrides are final and delegate to ad objects that the base class looks up by ad
 * type and slot index.
 */
public class GSDApplovinMaxMgr extends GSDAdBase {

    /**
     * Created on first use in getInstance and reused afterwards by every static entry point.
     */
    public static GSDApplovinMaxMgr instance;
    /**
     * Set to true before the ad objects are created, so any later Init call skips creation and
     * goes straight to the SDK phase.
     */
    public boolean initialized = false;
    /**
     * Holds the Amazon adapter from the reflective call in initAppLovinSdk, and stays null when
     * that call returns null.
     */
    public GSDAdAdapter adapter;

    /**
     * The short overloads supply defaults (no ecpm, not rewarded, no MaxAd, not ready) and all
     * reach the seven-argument form.
     */
    public static void AddListener(AdCallType callType, int adType, String adPlaceId) {
        AddListener(callType, adType, adPlaceId, null, false, null);
    }

    public static void AddListener(AdCallType callType, int adType, String adPlaceId, String ecpm) {
        AddListener(callType, adType, adPlaceId, ecpm, false, null);
    }

    public static void AddListener(AdCallType callType, int adType, String adPlaceId, String ecpm, boolean rewarded, MaxAd maxAd) {
        AddListener(callType, adType, adPlaceId, ecpm, rewarded, maxAd, false);
    }

    /**
     * Does nothing without a listener. Otherwise it fills a pooled GSDAdInfo and routes it by call
     * type: revenue, impression, or a status callback for everything else. The info is returned
     * with GSDAdInfo.Recycle after the chosen callbacks return.
     */
    public static void AddListener(AdCallType callType, int adType, String adPlaceId, String ecpm, boolean rewarded, MaxAd maxAd, boolean adReady) {
        GSDAdListener listener = getInstance().getListener();
        if (listener != null) {
            GSDAdInfo adInfo = GSDAdInfo.Create();
            adInfo.mType = adType;
            adInfo.mStatus = callType.status;
            adInfo.mPlaceId = adPlaceId;
            adInfo.mAdPlatform = "AppLovin";
            adInfo.mIsReady = adReady;
            // the served ad's unit, network and ecpm (revenue per thousand), as Unity reads them
            if (maxAd != null) {
                adInfo.adUnitId = maxAd.getAdUnitId();
                adInfo.adSourceName = maxAd.getNetworkName();
                adInfo.adSourceId = maxAd.getNetworkPlacement();
                // MAX reports revenue per single impression, so a revenue of 0.0025 becomes the
                // string "2.5".
                adInfo.ecpm = String.valueOf(maxAd.getRevenue() * 1000.0);
            }
            // Revenue calls must pass a non-null maxAd, because its fields are read without a null
            // check.
            if (callType == AdCallType.CALL_Revenue) {
                adInfo.mNetWorkId = maxAd.getNetworkName();
                adInfo.mRevenue = maxAd.getRevenue();
                adInfo.mFormat = maxAd.getFormat().getLabel();

                // Firebase tracking is optional and is skipped when the locator has no tracker.
                if (ServiceLocator.getFirebaseTracker() != null) {
                    ServiceLocator.getFirebaseTracker().trackAdRevenue(adInfo);
                }

                // The listener was already checked for null, and getInstance returns the same
                // manager, so this call reaches that listener.
                getInstance().getListener().onAdRevenueListen(adInfo);

                GSDAdRevenueData reportAdRevenueData = null;
                // singular
                AnalyticsListener sglListener = (AnalyticsListener) ServiceLocator.getAdapterManager().getAdapter("gsd_singular");
                // adjust
                AnalyticsListener adjListener = (AnalyticsListener) ServiceLocator.getAdapterManager().getAdapter("gsd_adjust");
                // appsflyer
                AnalyticsListener appsflyerListener = (AnalyticsListener) ServiceLocator.getAdapterManager().getAdapter("gsd_appsflyer");
                // One GSDAdRevenueData is built only when at least one of the three adapters
                // exists. The same object goes to each present adapter and is recycled after all
                // three calls.
                if (sglListener != null || adjListener != null || appsflyerListener != null) {
                    reportAdRevenueData = GSDAdRevenueData.Create();
                    reportAdRevenueData.eventType = "AdRevenue";
                    reportAdRevenueData.adPlatform = "AppLovin";
                    reportAdRevenueData.currency = "USD";
                    reportAdRevenueData.revenue = maxAd.getRevenue();
                    reportAdRevenueData.adType = maxAd.getFormat().getLabel();
                    reportAdRevenueData.adUnitId = maxAd.getAdUnitId();
                    reportAdRevenueData.networkName = maxAd.getNetworkName();
                    if (sglListener != null) {
                        sglListener.onAdRevenue(reportAdRevenueData);
                    }
                    if (adjListener != null) {
                        adjListener.onAdRevenue(reportAdRevenueData);
                    }
                    if (appsflyerListener != null) {
                        appsflyerListener.onAdRevenue(reportAdRevenueData);
                    }
                    reportAdRevenueData.Recycle();
                }
                // Pangle
                GSDApplovinMaxMgr mgr = getInstance();
                // Pangle gets a JSON record with a fresh random UUID as event id for each revenue
                // event. The country code comes from the SDK configuration of the current
                // activity.
                AnalyticsListener pangleListener = (AnalyticsListener) ServiceLocator.getAdapterManager().getAdapter("gsd_pangle_track");
                if (pangleListener != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("event_id", UUID.randomUUID());
                        object.put("revenue", maxAd.getRevenue());
                        object.put("country_code",
                                AppLovinSdk.getInstance(mgr.getActivity()).getConfiguration().getCountryCode());
                        object.put("network_name", maxAd.getNetworkName());
                        object.put("ad_unit_id", maxAd.getAdUnitId());
                        object.put("ad_format", maxAd.getFormat().toString());
                        object.put("placement", maxAd.getPlacement());
                        object.put("network_placement", maxAd.getNetworkPlacement());
                        object.put("device_ad_mediation_platform", "applovin_max_sdk");
                        GSDDebug.LogD("gsd_max", "AdRevenue", GSDDebug.LogStr(object));
                        pangleListener.onJsonData(object);
                    } catch (JSONException e) {
                        GSDDebug.LogE("gsd_max", e);
                    }
                }
            } else if (callType == AdCallType.CALL_AD_IMPRESSION) {
                getInstance().getListener().onAdImpressionListen(adInfo);
            } else {
                // For status calls a non-empty ecpm argument replaces the value derived from
                // maxAd. For example, a derived "2.5" becomes a passed "3.1".
                if (!StringUtils.isEmpty(ecpm)) {
                    adInfo.ecpm = ecpm;
                }
                // The reward callback fires before the status callback for the same event.
                if (rewarded) {
                    getInstance().getListener().onVideoAdReward(adInfo);
                }
                getInstance().getListener().onAdStatusListen(adInfo);
            }
            GSDDebug.LogD("gsd_max", "add listener=", GSDDebug.LogStr(adInfo));
            GSDAdInfo.Recycle(adInfo);
        }
    }

    @Keep
    public static void InitAmazon() {
        // Marks the manager with mIsAmazon, then follows the same path as Init().
        getInstance().mIsAmazon = true;
        Init(true);
    }

    @Keep
    public static void Init() {
        Init(true);
    }

    @Keep
    public static void SetListener(GSDAdListener l) {
        getInstance().setListener(l);
    }

    /**
     * The listener is set before Init so that initStartSdk, called at the start of SDK setup, can
     * reach it.
     */
    @Keep
    public static void Init(GSDAdListener l) {
        SetListener(l);
        Init(true);
    }

    /**
     * There are two phases: ad-object creation, guarded by initialized, and initSdk. initSdk is
     * not guarded, so each call with needThreadRuntime true submits SDK setup again.
     */
    @Keep
    public static void Init(boolean needThreadRuntime) {
        GSDApplovinMaxMgr obj = getInstance();
        if (!obj.initialized) {
            obj.initialized = true;
            // The activity is captured first, because the SDK calls made later take it from
            // getActivity.
            obj.initActivity();
            GSDAdAnalytics.SetPlatform("max");
            // Loads the parameter object that initAppLovinSdk later reads with
            // mParaObject.getString, so it must run before SDK setup.
            obj.setParaObject("b7112cf19bf7c99a8ef6eaafba05aa6b");

            GSDDebug.LogD("gsd_max", "init new obj");
            // Each creatorAd call registers one ad class under a numeric ad type. The
            // five-argument calls pass two ids, the four-argument calls pass one.
            obj.creatorAd("9e900efbba555e91dd1dfed751a42714", GSDAdSplash.class, 7, obj);

            obj.creatorAd("907b02298786df1a5072770a311742c4", "90ec55891a86cbc645833861fd24274c", GSDAdBanner.class, 2, obj);
            obj.creatorAd("d8fdc5bb2eb03ba77b0a59db62f098b5", "6f1521634a0545abb5045a400a7545cf", GSDAdBanner.class, 1, obj);

            obj.creatorAd("58eb6e6d7e07a285231f0fbb699b97d9", GSDAdNativeBanner.class, 8, obj);

            obj.creatorAd("5414acca443eaa00f13abc190b73e61e", GSDAdNativeBanner.class, 9, obj);

            obj.creatorAd("e774c2b11fe2053dd5eecb03e9c6281a", "90d084aa2d93e94fb9a408a9b441c6c5", GSDAdInterstitial.class, 3, obj);
            obj.creatorAd("d37d064fb34862eff4436a19ad959149", GSDAdInterstitial.class, 14, obj);

            obj.creatorAd("39594299c602ed66aa316c6a1bc5cd5f", "9fd291838f2dffb787ae5983c6d46a2b", GSDAdReward.class, 4, obj);

            obj.creatorAd("be86f2d20a2485be4eeff2a7ce07cc94", GSDAdNative.class, 5, obj);

            // Runs once, after every ad object above has been registered.
            obj.initNewObjEnd();
        }

        if (needThreadRuntime) {
            obj.initSdk();
            // The debug hook runs only on the SDK path and only in debug builds.
            if (GSDDebug.IsDebug()) {
                GameCore.onDebugInit();
            }
        }
    }

    @Keep
    private GSDApplovinMaxMgr() {
        // Private so that instances come only from getInstance. It logs the module version found
        // through the named BuildConfig class.
        logVersionName("gsd_max", "com.norbenor.applovin.core.BuildConfig");
    }

    /**
     * The first call creates, initializes, tags and registers the manager under "gsd_ad". Later
     * calls return it unchanged because instance is then non-null.
     */
    public static GSDApplovinMaxMgr getInstance() {
        if (instance == null) {
            instance = new GSDApplovinMaxMgr();
            instance.init();
            instance.mTagName = "gsd_max";
            ServiceLocator.getAdapterManager().addAdapters("gsd_ad", instance);
        }
        return instance;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean checkAD(int adType, String adPlaceId) {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " check Ad");
        GSDAdInterface adInterface = getAdObj(adType, 1);
        if (adInterface != null) {
            return adInterface.isReady();
        }
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " close ad obj is null");
        return false;
    }

    @Override
    public final boolean checkConfigAd(GSDAdParam para) {
        // Config variants find the slot index from the place id through getPlaceIdx instead of
        // using the fixed index 1.
        GSDAdInterface adInterface = getAdObj(para.mType, getPlaceIdx(para.mCpPlaceId));
        if (adInterface != null) {
            return adInterface.isReady();
        }
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(para.mType), " check config ad obj is null");
        return false;
    }

    @Override
    public final void closeAd(int adType) {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " close Ad ");
        GSDAdInterface adInterface = getAdObj(adType, 1);
        if (adInterface != null) {
            adInterface.closeAd();
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " close Ad obj is null");
        }
    }

    @Override
    public final void closeConfigAd(GSDAdParam para) {
        GSDAdInterface adInterface = getAdObj(para.mType, getPlaceIdx(para.mCpPlaceId));
        if (adInterface != null) {
            adInterface.closeAd();
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(para.mType), " close config ad obj is null");
        }
    }

    @Override
    public final void showAd(int adType, String adPlaceId) {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " showAd Ad ", adPlaceId);
        // Only the plain show passes the place id to the lookup as well as to showAd.
        GSDAdInterface adInterface = getAdObj(adType, 1, adPlaceId);
        if (adInterface != null) {
            adInterface.showAd(adPlaceId);
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " showAd Ad obj is null");
        }
    }

    @Override
    public final void showConfigAd(GSDAdParam para) {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(para.mType), " show config ad placeId=", para.mCpPlaceId);
        GSDAdInterface adInterface = getAdObj(para.mType, getPlaceIdx(para.mCpPlaceId));
        if (adInterface != null) {
            // The object found may have a different type than the one asked for. That case is only
            // logged, and the ad is still shown.
            if (para.mType != adInterface.mType) {
                GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adInterface.mType), " show config ad placeId2=", para.mCpPlaceId);
            }
            adInterface.showAd(para);
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(para.mType), " show config ad obj is null");
        }
    }

    @Override
    public final void onLoadAD(int adType, String adPosId) {
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " onLoad ad ", adPosId);
        // Uses fixed slot 1. An object that is already initialized reloads, and an existing but
        // uninitialized one is created and loaded through onInitLoad.
        GSDAdInterface adInterface = getAdObj(adType, 1);
        if (adInterface != null && adInterface.isInit()) {
            adInterface.loadAd();
        } else if (adInterface != null) {
            // not created yet (AutoInit 0): created now, which loads it
            adInterface.onInitLoad(true);
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(adType), " close ad obj is null");
        }
    }

    @Override
    public final void onLoadConfigAd(GSDAdParam para) {
        GSDAdInterface adInterface = getAdObj(para.mType, getPlaceIdx(para.mCpPlaceId));
        if (adInterface != null) {
            // Config loads go through onInitLoad(true); onLoadAD does so only for an ad not yet created.
            adInterface.onInitLoad(true);
        } else {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(para.mType), " init config ad obj is null");
        }
    }

    @Override
    public final void showAdInspector() {
        // The inspector task is posted to the UI thread. Nothing happens when no activity is
        // attached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new DispatchTask(this, 15));
        }
    }

    @Override
    public final void initSdk() {
        // Verbose logging is enabled on the calling thread before the setup task is queued.
        if (GSDDebug.IsAdLog()) {
            AppLovinSdk.getInstance(getActivity()).getSettings().setVerboseLogging(true);
        }
        // the SDK setup runs on a pool thread
        GSDThreadPool.Submit("applovin sdk init", new ActionRunnable(this, 11));
    }

    @Override
    public final void initSubSdK() {
        super.initSubSdK();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs in this order: notify the listener, apply consent, initialize analytics, read the key,
     * start the SDK, then the optional Amazon and TaurusX setup.
     */
    public static void initAppLovinSdk(GSDApplovinMaxMgr obj) {
        if (obj.getListener() != null) {
            obj.getListener().initStartSdk();
        }

        BaseActivityAdapter consentManager = (BaseActivityAdapter) ServiceLocator.getAdapterManager().getAdapter("gsd_google_cmp");
        // Consent counts only when the consent adapter exists and its loaded flag is true.
        // Otherwise only Columbus is set to false, and the AppLovin privacy settings are left
        // untouched here.
        if (consentManager != null && consentManager.loaded) {
            // consent granted: apply to AppLovin and Columbus
            AppLovinPrivacySettings.setHasUserConsent(true);
            AppLovinPrivacySettings.setDoNotSell(false);
            setColumbusConsent(true, GSDDebug.IsDebug1(GSDDebug.adLogFlagKey));
        } else {
            setColumbusConsent(false, GSDDebug.IsDebug1(GSDDebug.adLogFlagKey));
        }

        GSDAdAnalytics.AnaInit();

        // The SDK key comes from the parameter object set in Init, so calling this before Init has
        // no key source.
        final String key = obj.mParaObject.getString("673b73556c4e40434014ce2e96780b42");


        // The initialization configuration carries a single fixed segment with two values.
        MaxSegmentCollection segmentCollection =
                MaxSegmentCollection.builder()
                        .addSegment(new MaxSegment( 849, Arrays.asList(1, 3) ) )
                        .build();
        final AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(key)
                        .setMediationProvider("max")
                        .setSegmentCollection(segmentCollection)
                        .build();
        // Initialization completion is reported to the SdkInitListener built with this manager.
        AppLovinSdk.getInstance(obj.getActivity()).initialize( initConfig, new SdkInitListener(obj));
        // The Amazon adapter is found reflectively and is initialized only when the call returns a
        // non-null adapter, using another key from the parameter object.
        obj.adapter = (GSDAdAdapter) AppLog.invokeStatic("com.norbenor.applovin.core.amazon.ApplovinAmazon", "getInstance");
        if (obj.adapter != null) {
            String extraKey = obj.mParaObject.getString("a785fad560f25228395c3bc0f912f978");
            obj.adapter.init(extraKey);
        }

        try {
            // TaurusX starts only with a non-empty product id. Reflection means a missing library
            // or method gives a logged warning instead of a crash.
            String productId = obj.mParaObject.getString("7b02e0b5b66fdc1bce67f28185f936d9");
            if (!StringUtils.isEmpty(productId)) {
                Class clazz = Class.forName("com.taurusx.tax.api.TaurusXAds");
                Method initMethod = clazz.getMethod("init", new Class[]{Context.class, String.class});
                initMethod.invoke(null, new Object[]{obj.getActivity(), productId});
            }
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            GSDDebug.LogW("gsd_max", "initTaurusXAds error :", e.getLocalizedMessage());
        }
    }

    /**
     * Works only in debug builds and returns early when the error carries no waterfall. It logs
     * the waterfall name, test name, latency and each network response.
     */
    public static void logWaterfallInfo(MaxError maxError, int adType) {
        if (!GSDDebug.IsDebug()) {
            return;
        }
        MaxAdWaterfallInfo adWaterfallInfo = maxError.getWaterfall();
        if (adWaterfallInfo == null) {
            return;
        }
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(adType), " onAdLoadFailed: Waterfall Name: ", adWaterfallInfo.getName(), " and Test Name: ", adWaterfallInfo.getTestName());
        GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(adType), " onAdLoadFailed: Waterfall latency was: ", GSDDebug.LogStr(adWaterfallInfo.getLatencyMillis()), " milliseconds");
        List<MaxNetworkResponseInfo> networkResponses = adWaterfallInfo.getNetworkResponses();
        for (MaxNetworkResponseInfo adResponse : networkResponses) {
            GSDDebug.LogW("gsd_max", GSDDebug.LogAdType(adType), " onAdLoadFailed: Network -> ", GSDDebug.LogStr(adResponse.getMediatedNetwork()), "\n...latency: ", GSDDebug.LogStr(adResponse.getLatencyMillis()), "\n...credentials: ", GSDDebug.LogStr(adResponse.getCredentials()), " milliseconds", "\n...error: ", GSDDebug.LogStr(adResponse.getError()));
        }
    }

    /**
     * Columbus is reached by reflection. setGDPRConsent is looked up with a boxed Boolean and
     * setDebugOn with a primitive boolean, and swapping them would raise NoSuchMethodException,
     * which is logged as a warning.
     */
    public static void setColumbusConsent(boolean canCollectPersonalInfo, boolean isDebug) {
        try {
            Class clazz = Class.forName("com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk");
            Method setGDPRConsent = clazz.getMethod("setGDPRConsent", new Class[]{Boolean.class});
            Method setDebugOn = clazz.getMethod("setDebugOn", new Class[]{Boolean.TYPE});
            setGDPRConsent.invoke(null, new Object[]{Boolean.valueOf(canCollectPersonalInfo)});
            setDebugOn.invoke(null, new Object[]{Boolean.valueOf(isDebug)});
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            GSDDebug.LogW("gsd_max", "setColumbus error :", e.getLocalizedMessage());
        }
    }

}
