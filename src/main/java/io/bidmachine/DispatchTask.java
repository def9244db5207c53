/*
 * Runs one of many small jobs chosen by an integer code, so a single Runnable type can carry SDK
 * startup, waterfall ad-unit loading, Google ad load and paid-event callbacks, notifier dispatch,
 * menu opening and state mapping. Callers build it with a code plus two untyped objects. run()
 * casts payload and target to the types that code expects, so a mismatched pairing fails with a
 * ClassCastException when run, not when built. The task keeps no mutable state of its own; each
 * branch acts only on the objects it was handed. Load-success branches build an AdResult, store it
 * on the adapter, then report it, while load-failure branches wrap the Google error in an
 * AppError.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import android.support.v4.media.AdAssetBinder;

import app.ads.AdCache;
import app.ads.AdEventLogSupplier;
import ads.AdLoadListener;
import ads.AdResult;
import ads.WaterfallAction;
import app.ads.LoadCallback;
import app.ads.PrivacyScreen;
import app.ads.WaterfallLoader;
import app.dispatch.MultiTargetCallback;
import error.AppError;
import error.ErrorTag;
import app.task4.TaskExecutor;
import app.task4.TaskScheduler;
import factory.FactoryCallback;
import functional.ValueMapper;
import ads.gam.adapter.BannerPaidEventListener;
import ads.gam.adapter.GamAdUtils;
import ads.gam.adapter.GamBannerAdapter;
import ads.gam.adapter.GamInterstitialAdapter;
import ads.gam.adapter.GamRewardedAdapter;
import ads.gam.adapter.InterstitialPaidEventListener;
import ads.gam.adapter.RewardedPaidEventListener;
import app.gam.adapter.GamBannerAd;
import app.gam.adapter.GamBannerPaidListener;
import app.gam.adapter.GamInterstitialAd;
import app.gam.adapter.GamInterstitialPaidListener;
import app.gam.adapter.GamRewardedAd;
import app.gam.adapter.GamRewardedPaidListener;
import app.adapter.gam.AdRequestUtils;
import app.adapter.gam.BannerPaidListener;
import app.adapter.gam.InterstitialPaidListener;
import app.adapter.gam.RewardedPaidListener;
import app.ads.load.InterstitialLoadHandler;
import app.ads.load.RewardedLoadHandler;
import app.core2.MenuTransition;
import notify.Notifier;
import prefs.PrefsSource;
import queue.TaskQueue;
import schedule.Scheduler;
import schedule.SchedulerTask;
import state.StateHolder;
import state.StateUpdate;
import store.SettingsStore;
import update.ReferenceUpdater;
import util.DialogContextFinder;
import util.ErrorLogger;

import io.bidmachine.protobuf.Waterfall;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runnable whose work is selected by {@code taskId}, acting on {@code payload} and {@code target}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(): codes 0 through 28 each have their own case, and any other
     * value falls to the default state-mapping branch.
     */
    public final int taskId;
    /**
     * The object the branch mainly acts on; its required type depends on taskId, for example
     * SdkInitializer for 0, WaterfallLoader for 2 and StateHolder for the default branch.
     */
    public final Object payload;
    /**
     * Second input of the branch, usually the value a callback delivered (a LoadAdError, AdValue
     * or loaded ad), a Context, a string or a ValueMapper, depending on taskId.
     */
    public final Object target;

    /**
     * Nothing is checked here; taskId, payload and target must match the casts run() performs for
     * that code, or run() throws.
     */
    public DispatchTask(int taskId, Object payload, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Shortcut for code 28. The Context goes into target and the transition into payload, the
     * reverse of the argument order, which is exactly how case 28 reads them.
     */
    public DispatchTask(Context context, MenuTransition menuTransition) {
        this.taskId = 28;
        this.target = context;
        this.payload = menuTransition;
    }

    /**
     * Reads the fields into locals once and switches on the code; every branch returns, so exactly
     * one branch runs per call. adResult starts null and stays null on the load-success branches
     * when the delivered ad is null.
     */
    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;
        Object payload = this.payload;
        AdResult adResult = null;

        switch (taskId) {
            // SDK startup. All steps sit inside one try, so the first throwable stops every
            // remaining step and is only logged; startup then stays partly done with no retry from
            // here.
            case 0:
                SdkInitializer sdkInitializer = (SdkInitializer) payload;
                Context context = (Context) target;
                // Throws a NullPointerException here if payload is null, before any startup work
                // begins.
                sdkInitializer.getClass();
                try {
                    Debugger.setup(context);
                    AdAssetBinder adAssetBinder = sdkInitializer.adAssetBinder;
                    adAssetBinder.getClass();
                    // The binder's renderer is registered as a preference-change listener before
                    // the reads below, so consent values changed later also reach it; the renderer
                    // must implement OnSharedPreferenceChangeListener or the cast throws.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) adAssetBinder.getRenderer());
                    String[] preferenceKeys = PrefKeys.PREFERENCE_KEYS;
                    // Reads consent for the first seven entries of PREFERENCE_KEYS, so the array
                    // must hold at least seven keys.
                    for (int i = 0; i < 7; i++) {
                        adAssetBinder.readConsent(defaultSharedPreferences, preferenceKeys[i]);
                    }
                    RequestState state = sdkInitializer.requestState;
                    // compareAndSet lets only the first caller that flips completed from false to
                    // true register lifecycle tracking and start the InitWorker, so running this
                    // branch again does not register duplicate lifecycle callbacks or start a
                    // second worker.
                    if (state.completed.compareAndSet(false, true)) {
                        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
                        TaskScheduler executor = ThreadPools.executor();
                        InitWorker worker = new InitWorker(0, context, state);
                        TaskExecutor te = (TaskExecutor) executor;
                        // Any failure to hand the worker to the executor, such as a rejected task,
                        // is swallowed, and startup continues without it.
                        try {
                            te.executor.execute(worker);
                        } catch (Throwable ignored) {
                        }
                    }
                    ReferenceUpdater referenceUpdater = sdkInitializer.updater;
                    InitHolder holder = (InitHolder) referenceUpdater.holder;
                    Objects.requireNonNull(holder);
                    // Posts mode 0 of SessionCallback; when executed with a ConfigResponse it
                    // passes the current session id, config and token back to the SdkInitializer
                    // held by the InitHolder.
                    referenceUpdater.post(new SessionCallback(holder, 0));
                    // A firstLaunch of 0 means not loaded yet. The stored first-launch time is
                    // read, and if that is also 0 the current time is saved, so it is written once
                    // and reused afterwards: the first run stores the current time, and a later
                    // process start reads that same stored value instead of 0.
                    if (sdkInitializer.firstLaunch == 0) {
                        SharedPreferences sharedPreferences = PrefsSource.preferences(context);
                        long firstLaunchMs = SettingsStore.getLong(sharedPreferences, "first_app_launch_ms", 0L);
                        if (firstLaunchMs == 0) {
                            firstLaunchMs = System.currentTimeMillis();
                            SettingsStore.putLong(sharedPreferences, "first_app_launch_ms", firstLaunchMs);
                        }
                        sdkInitializer.firstLaunch = firstLaunchMs;
                    }
                    // From here startup runs in this sequence: SDK initialisation, core network
                    // registration, asynchronous network initialisation, prepare(), then starting
                    // the updater, and finally queuing a scheduler task.
                    sdkInitializer.sdk.initialize(context);
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    sdkInitializer.prepare();
                    sdkInitializer.updater.start();
                    TaskQueue taskQueue = Scheduler.queue;
                    ErrorLogger.info("BidMachine", "Init Kt");
                    ThreadPools.submit(Scheduler.queue, null, null, new SchedulerTask(2, null), 3);
                } catch (Throwable throwable) {
                    ErrorLogger.error(throwable);
                }
                return;
            case 1:
                SessionManager.attach((SessionManager) payload, (Context) target);
                return;
            // Loads one waterfall ad unit, or ends the waterfall early when the cache already
            // satisfies it.
            case 2:
                WaterfallLoader waterfallLoader = (WaterfallLoader) payload;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) target;
                String waterfallId = waterfallLoader.waterfallId;
                AdCache adCache = waterfallLoader.cache;
                AdsFormat adsFormat = waterfallLoader.format;
                PrivacyScreen availableAd = adCache.findAvailable(adsFormat);
                ErrorTag errorTag = waterfallLoader.errorTag;
                // Early stop needs all three conditions: an available cached ad of this format,
                // this unit's price no higher than that ad's bid price, and at least minCount
                // cached ads. Example: unit price 1.5, cached bid 2.0, three cached ads and
                // minCount 2 stop the waterfall; a unit price of 2.5 with the same cache goes on
                // to load.
                if (availableAd != null && adUnit.getPrice() <= availableAd.bid.getPrice() && adCache.countAds(adsFormat) >= waterfallLoader.minCount) {
                    ErrorLogger.handle(errorTag, new WaterfallAction(waterfallLoader, 2));
                    waterfallLoader.skipUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    // Every unit still pending is marked skipped before complete(), so the result
                    // accounts for all of them; the queue iterator is weakly consistent, so units
                    // added during the loop may or may not be visited.
                    Iterator it = ((ConcurrentLinkedQueue) waterfallLoader.pending).iterator();
                    while (it.hasNext()) {
                        waterfallLoader.skipUnit((Waterfall.Configuration.AdUnit) it.next(), Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    waterfallLoader.complete();
                    return;
                }
                // Ad creation and load start share one try; any throwable marks this unit skipped
                // with the exception attached and fails the loader, the same outcome as a null ad.
                try {
                    PrivacyScreen internalAd = waterfallLoader.adapter.createAd(waterfallLoader.sdkContext, waterfallLoader.executor, waterfallLoader.format, adUnit, new FactoryCallback(waterfallLoader, 4));
                    // A null ad means the adapter built nothing: the unit is skipped with an error
                    // and the loader fails, so no load is attempted.
                    if (internalAd == null) {
                        ErrorLogger.handle(errorTag, new WaterfallAction(waterfallLoader, 3));
                        waterfallLoader.skipUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AppError.create("Can't create InternalAd"));
                        waterfallLoader.fail(null);
                        return;
                    }
                    ConcurrentHashMap extras = internalAd.extras;
                    // Waterfall and ad-unit ids go into the ad's extras only when a waterfall id
                    // is present; a null or empty id adds neither key.
                    if (!TextUtils.isEmpty(waterfallId)) {
                        extras.put("gam_waterfall_id", waterfallId);
                        extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context loaderContext = waterfallLoader.context;
                    AdLoadListener loadCallback = new AdLoadListener(waterfallLoader);
                    AdEventLogSupplier logSupplier = new AdEventLogSupplier(internalAd, 1);
                    ErrorLogger.handle(internalAd.tag, logSupplier);
                    Context applicationContext = loaderContext.getApplicationContext();
                    // The load uses the application context rather than the loader's own context
                    // and is posted through DialogContextFinder, so it runs later; the load-start
                    // event below is tracked right after posting, not when the load actually
                    // begins.
                    AdLoadTask adLoadTask = new AdLoadTask(internalAd, applicationContext, loadCallback, 4);
                    DialogContextFinder.post(adLoadTask);
                    waterfallLoader.track(TrackEventType.AdUnitLoadStart, internalAd.bid, internalAd, null);
                    return;
                } catch (Throwable throwable) {
                    ErrorLogger.error(throwable);
                    waterfallLoader.skipUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AppError.create("Exception loading InternalAd object", throwable));
                    waterfallLoader.fail(null);
                    return;
                }
            // Banner load failure: the Google error code and message become a new AppError under
            // AppError.ROOT, reported as a load failure for the adapter. Cases 6, 8, 11, 14, 17,
            // 19, 22 and 25 follow the same steps for interstitial and rewarded formats and the
            // other adapter families.
            case 3:
                com.google.ads.mediation.e_2 bannerHolder = (com.google.ads.mediation.e_2) payload;
                LoadAdError loadAdError = (LoadAdError) target;
                LoadCallback adCallback = (LoadCallback) bannerHolder.d;
                GamBannerAdapter gamBannerAdapter = (GamBannerAdapter) bannerHolder.c;
                AppError root = AppError.ROOT;
                AppError appError = new AppError(root, loadAdError.getCode(), loadAdError.getMessage());
                adCallback.onLoadFailed(gamBannerAdapter, appError);
                return;
            // Paid event: the AdValue is converted to an estimated price and passed to the
            // listener's ad as revenue. Cases 7 and 10 do the same for interstitial and rewarded
            // ads; 12, 15 and 18 convert with app.gam.adapter.GamAdUtils, and 20, 23 and 26 with
            // AdRequestUtils.buildEstimatedPrice.
            case 4:
                BannerPaidEventListener bannerPaidEventListener = (BannerPaidEventListener) payload;
                AdValue adValue = (AdValue) target;
                bannerPaidEventListener.ad.onRevenue(GamAdUtils.toEstimatedPrice(adValue));
                return;
            // Interstitial load success. Cases 9, 13, 16, 21 and 24 repeat these steps for
            // rewarded ads and the other adapter families.
            case 5:
                InterstitialLoadHandler interstitialHolder = (InterstitialLoadHandler) payload;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) target;
                // A non-null ad yields an AdResult holding the price read from the ad and its
                // response info as text; a null ad leaves adResult null, and that null is still
                // stored and reported as a success.
                if (adManagerInterstitialAd != null) {
                    // Throws a NullPointerException if the holder is null, before the price is
                    // read.
                    interstitialHolder.getClass();
                    // The string array is passed unchanged together with the ad; the interstitial
                    // branches all pass this array and the rewarded branches all pass a different
                    // one.
                    Waterfall.Result.EstimatedPrice price = GamAdUtils.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd);
                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    adResult = new AdResult(price, responseInfo.toString());
                }
                PrivacyScreen adapter5 = (GamInterstitialAdapter) interstitialHolder.adapter;
                // The result is stored on the adapter before the callback fires, so the adapter
                // already holds it when the listener learns of the success.
                adapter5.setResult(adResult);
                interstitialHolder.callback.onLoadSuccess(adapter5, adResult);
                return;
            case 6:
                InterstitialLoadHandler interstitialHolder2 = (InterstitialLoadHandler) payload;
                LoadAdError loadAdError2 = (LoadAdError) target;
                LoadCallback adCallback2 = (LoadCallback) interstitialHolder2.callback;
                GamInterstitialAdapter gamInterstitialAdapter = (GamInterstitialAdapter) interstitialHolder2.adapter;
                AppError root2 = AppError.ROOT;
                AppError appError2 = new AppError(root2, loadAdError2.getCode(), loadAdError2.getMessage());
                adCallback2.onLoadFailed(gamInterstitialAdapter, appError2);
                return;
            case 7:
                InterstitialPaidEventListener interstitialPaidEventListener = (InterstitialPaidEventListener) payload;
                AdValue adValue2 = (AdValue) target;
                interstitialPaidEventListener.ad.onRevenue(GamAdUtils.toEstimatedPrice(adValue2));
                return;
            case 8:
                RewardedLoadHandler rewardedHolder = (RewardedLoadHandler) payload;
                LoadAdError loadAdError3 = (LoadAdError) target;
                LoadCallback adCallback3 = (LoadCallback) rewardedHolder.callback;
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) rewardedHolder.adapter;
                AppError root3 = AppError.ROOT;
                AppError appError3 = new AppError(root3, loadAdError3.getCode(), loadAdError3.getMessage());
                adCallback3.onLoadFailed(gamRewardedAdapter, appError3);
                return;
            case 9:
                RewardedLoadHandler rewardedHolder2 = (RewardedLoadHandler) payload;
                RewardedAd rewardedAd = (RewardedAd) target;
                if (rewardedAd != null) {
                    rewardedHolder2.getClass();
                    // Uses the array shared by all rewarded branches; the ad's response info
                    // becomes the AdResult text, as for interstitials.
                    Waterfall.Result.EstimatedPrice price = GamAdUtils.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd);
                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    adResult = new AdResult(price, responseInfo2.toString());
                }
                PrivacyScreen adapter6 = (GamRewardedAdapter) rewardedHolder2.adapter;
                adapter6.setResult(adResult);
                rewardedHolder2.callback.onLoadSuccess(adapter6, adResult);
                return;
            case 10:
                RewardedPaidEventListener rewardedPaidEventListener = (RewardedPaidEventListener) payload;
                AdValue adValue3 = (AdValue) target;
                rewardedPaidEventListener.ad.onRevenue(GamAdUtils.toEstimatedPrice(adValue3));
                return;
            case 11:
                com.google.ads.mediation.e_2 gamBannerHolder = (com.google.ads.mediation.e_2) payload;
                LoadAdError loadAdError4 = (LoadAdError) target;
                LoadCallback adCallback4 = (LoadCallback) gamBannerHolder.d;
                GamBannerAd gamBannerAd = (GamBannerAd) gamBannerHolder.c;
                AppError root4 = AppError.ROOT;
                AppError appError4 = new AppError(root4, loadAdError4.getCode(), loadAdError4.getMessage());
                ((AdLoadListener) adCallback4).onLoadFailed(gamBannerAd, appError4);
                return;
            case 12:
                GamBannerPaidListener gamBannerPaidListener = (GamBannerPaidListener) payload;
                AdValue adValue4 = (AdValue) target;
                gamBannerPaidListener.owner.onRevenue(app.gam.adapter.GamAdUtils.toEstimatedPrice(adValue4));
                return;
            case 13:
                InterstitialLoadHandler interstitialHolder3 = (InterstitialLoadHandler) payload;
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) target;
                if (adManagerInterstitialAd2 != null) {
                    interstitialHolder3.getClass();
                    Waterfall.Result.EstimatedPrice price = app.gam.adapter.GamAdUtils.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd2);
                    ResponseInfo responseInfo3 = adManagerInterstitialAd2.getResponseInfo();
                    adResult = new AdResult(price, responseInfo3.toString());
                }
                PrivacyScreen adapter7 = (GamInterstitialAd) interstitialHolder3.adapter;
                adapter7.setResult(adResult);
                ((AdLoadListener) interstitialHolder3.callback).onLoadSuccess(adapter7, adResult);
                return;
            case 14:
                InterstitialLoadHandler interstitialHolder4 = (InterstitialLoadHandler) payload;
                LoadAdError loadAdError5 = (LoadAdError) target;
                LoadCallback adCallback5 = (LoadCallback) interstitialHolder4.callback;
                GamInterstitialAd gamInterstitialAd = (GamInterstitialAd) interstitialHolder4.adapter;
                AppError root5 = AppError.ROOT;
                AppError appError5 = new AppError(root5, loadAdError5.getCode(), loadAdError5.getMessage());
                ((AdLoadListener) adCallback5).onLoadFailed(gamInterstitialAd, appError5);
                return;
            case 15:
                GamInterstitialPaidListener gamInterstitialPaidListener = (GamInterstitialPaidListener) payload;
                AdValue adValue5 = (AdValue) target;
                gamInterstitialPaidListener.owner.onRevenue(app.gam.adapter.GamAdUtils.toEstimatedPrice(adValue5));
                return;
            case 16:
                RewardedLoadHandler rewardedHolder3 = (RewardedLoadHandler) payload;
                RewardedAd rewardedAd2 = (RewardedAd) target;
                if (rewardedAd2 != null) {
                    rewardedHolder3.getClass();
                    Waterfall.Result.EstimatedPrice price = app.gam.adapter.GamAdUtils.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd2);
                    ResponseInfo responseInfo4 = rewardedAd2.getResponseInfo();
                    adResult = new AdResult(price, responseInfo4.toString());
                }
                PrivacyScreen adapter8 = (GamRewardedAd) rewardedHolder3.adapter;
                adapter8.setResult(adResult);
                ((AdLoadListener) rewardedHolder3.callback).onLoadSuccess(adapter8, adResult);
                return;
            case 17:
                RewardedLoadHandler rewardedHolder4 = (RewardedLoadHandler) payload;
                LoadAdError loadAdError6 = (LoadAdError) target;
                LoadCallback adCallback6 = (LoadCallback) rewardedHolder4.callback;
                GamRewardedAd gamRewardedAd = (GamRewardedAd) rewardedHolder4.adapter;
                AppError root6 = AppError.ROOT;
                AppError appError6 = new AppError(root6, loadAdError6.getCode(), loadAdError6.getMessage());
                ((AdLoadListener) adCallback6).onLoadFailed(gamRewardedAd, appError6);
                return;
            case 18:
                GamRewardedPaidListener gamRewardedPaidListener = (GamRewardedPaidListener) payload;
                AdValue adValue6 = (AdValue) target;
                gamRewardedPaidListener.owner.onRevenue(app.gam.adapter.GamAdUtils.toEstimatedPrice(adValue6));
                return;
            case 19:
                com.google.ads.mediation.e_2 adapterBannerHolder = (com.google.ads.mediation.e_2) payload;
                LoadAdError loadAdError7 = (LoadAdError) target;
                LoadCallback adCallback7 = (LoadCallback) adapterBannerHolder.d;
                app.adapter.gam.GamBannerAd gamBannerAd2 = (app.adapter.gam.GamBannerAd) adapterBannerHolder.c;
                AppError root7 = AppError.ROOT;
                AppError appError7 = new AppError(root7, loadAdError7.getCode(), loadAdError7.getMessage());
                ((AdLoadListener) adCallback7).onLoadFailed(gamBannerAd2, appError7);
                return;
            case 20:
                BannerPaidListener bannerPaidListener = (BannerPaidListener) payload;
                AdValue adValue7 = (AdValue) target;
                bannerPaidListener.owner.onRevenue(AdRequestUtils.buildEstimatedPrice(adValue7));
                return;
            case 21:
                InterstitialLoadHandler interstitialHolder5 = (InterstitialLoadHandler) payload;
                AdManagerInterstitialAd adManagerInterstitialAd3 = (AdManagerInterstitialAd) target;
                if (adManagerInterstitialAd3 != null) {
                    interstitialHolder5.getClass();
                    Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd3);
                    ResponseInfo responseInfo5 = adManagerInterstitialAd3.getResponseInfo();
                    adResult = new AdResult(price, responseInfo5.toString());
                }
                PrivacyScreen adapter9 = (app.adapter.gam.GamInterstitialAd) interstitialHolder5.adapter;
                adapter9.setResult(adResult);
                ((AdLoadListener) interstitialHolder5.callback).onLoadSuccess(adapter9, adResult);
                return;
            case 22:
                InterstitialLoadHandler interstitialHolder6 = (InterstitialLoadHandler) payload;
                LoadAdError loadAdError8 = (LoadAdError) target;
                LoadCallback adCallback8 = (LoadCallback) interstitialHolder6.callback;
                app.adapter.gam.GamInterstitialAd gamInterstitialAd2 = (app.adapter.gam.GamInterstitialAd) interstitialHolder6.adapter;
                AppError root8 = AppError.ROOT;
                AppError appError8 = new AppError(root8, loadAdError8.getCode(), loadAdError8.getMessage());
                ((AdLoadListener) adCallback8).onLoadFailed(gamInterstitialAd2, appError8);
                return;
            case 23:
                InterstitialPaidListener interstitialPaidListener = (InterstitialPaidListener) payload;
                AdValue adValue8 = (AdValue) target;
                interstitialPaidListener.owner.onRevenue(AdRequestUtils.buildEstimatedPrice(adValue8));
                return;
            case 24:
                RewardedLoadHandler rewardedHolder5 = (RewardedLoadHandler) payload;
                RewardedAd rewardedAd3 = (RewardedAd) target;
                if (rewardedAd3 != null) {
                    rewardedHolder5.getClass();
                    Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd3);
                    ResponseInfo responseInfo6 = rewardedAd3.getResponseInfo();
                    adResult = new AdResult(price, responseInfo6.toString());
                }
                PrivacyScreen adapter10 = (app.adapter.gam.GamRewardedAd) rewardedHolder5.adapter;
                adapter10.setResult(adResult);
                ((AdLoadListener) rewardedHolder5.callback).onLoadSuccess(adapter10, adResult);
                return;
            case 25:
                RewardedLoadHandler rewardedHolder6 = (RewardedLoadHandler) payload;
                LoadAdError loadAdError9 = (LoadAdError) target;
                LoadCallback adCallback9 = (LoadCallback) rewardedHolder6.callback;
                app.adapter.gam.GamRewardedAd gamRewardedAd2 = (app.adapter.gam.GamRewardedAd) rewardedHolder6.adapter;
                AppError root9 = AppError.ROOT;
                AppError appError9 = new AppError(root9, loadAdError9.getCode(), loadAdError9.getMessage());
                ((AdLoadListener) adCallback9).onLoadFailed(gamRewardedAd2, appError9);
                return;
            case 26:
                RewardedPaidListener rewardedPaidListener = (RewardedPaidListener) payload;
                AdValue adValue9 = (AdValue) target;
                rewardedPaidListener.owner.onRevenue(AdRequestUtils.buildEstimatedPrice(adValue9));
                return;
            // Dispatches the string through the notifier with a MultiTargetCallback in mode 2; a
            // null or empty string returns without doing anything.
            case 27:
                Notifier notifier = (Notifier) payload;
                String value = (String) target;
                int version = Notifier.version;
                // Throws a NullPointerException if the notifier is null, even though the string is
                // checked only afterwards.
                notifier.getClass();
                if (value != null && !value.isEmpty()) {
                    notifier.dispatch(value, new MultiTargetCallback(notifier, 2));
                    return;
                }
                return;
            // Stores the audio system service from the given Context in the static
            // SettingsStore.audioManager field, then opens the menu transition, so the field is
            // already set when open() runs.
            case 28:
                Context serviceContext = (Context) target;
                MenuTransition menuTransition = (MenuTransition) payload;
                SettingsStore.audioManager = (AudioManager) serviceContext.getSystemService("audio");
                menuTransition.open();
                return;
            // Any code not listed above. The mapper in target is applied to the holder's current
            // value, the result replaces that value, and a StateUpdate carrying it is posted to
            // the holder's dispatcher. The value is replaced before posting, so code run by the
            // dispatcher sees the new value: with a doubling mapper, 3 becomes 6 and the update
            // carries 6.
            default:
                StateHolder stateHolder = (StateHolder) payload;
                Object mapped = ((ValueMapper) target).apply(stateHolder.value);
                stateHolder.value = mapped;
                StateUpdate stateUpdate = new StateUpdate(stateHolder, mapped, 1);
                stateHolder.dispatcher.post(stateUpdate);
                return;
        }
    }
}
