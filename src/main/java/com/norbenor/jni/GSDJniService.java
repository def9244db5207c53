/*
 * Static entry points that turn string commands and JSON payloads into calls on the services held
 * by ServiceLocator. customMethod and customMethodByString switch on an event key. Most cases
 * parse the payload and push it to EventManager under an EventType and a sub-key, or read config
 * strings; the String variant returns its answer as text. The analytics methods (onEventCount,
 * onTrack, onTrackTimer, onUserProperty) build a GSDBundle and a JSONObject from the payload and
 * fan them out to Firebase and to EventManager listeners, chosen by a flag or an id. When
 * GSDJniBase has a delegate, it either also receives the call or replaces the default handling,
 * depending on the method.
 */
package com.norbenor.jni;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.device.DeviceSettings;
import app.device.StringUtils;

import app.analytics.DeferredTask;
import app.analytics.config.AnalyticsConfigHolder;
import app.storage.ConfigManager;
import analytics.EventTracker;
import app.ui.BaseActivityAdapter;
import consent.cmp.CmpManager;
import firebase.config.FirebaseTracker;
import permission.PermissionHelper;

import com.applovin.impl.sdk.c0_2;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;
import com.moloco.sdk.internal.publisher.i0_2;

import constants.AppConstants;

import notification.EventManager;
import notification.EventType;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import helper.ObjectHelper;

import billing.BillingDataSource;
import billing.PaymentHandler;
import billing.PaymentOrder;
import billing.PaymentProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import service.ServiceLocator;

/**
 * All members are static, so callers use the class directly and every method reads shared
 * singletons from ServiceLocator and statics from DeviceSettings.
 */
public class GSDJniService {
    /**
     * Set to true by InitGame; nothing in this class sets it back to false.
     */
    public static boolean InitGameFished;

    /**
     * Handles commands that return nothing. After the switch, the delegate receives the same
     * eventType and param, for handled and unknown keys alike. A JSONException from any case is
     * logged and ends the method before the delegate call, so a payload that fails to parse never
     * reaches the delegate. Other exceptions are not caught here.
     */
    public static void customMethod(String eventType, String param) {
        try {
            GSDDebug.LogD("gsd_common", "customMethod eventType:", eventType, ",param:", param);
            switch (eventType) {
                case "4fc58ec6b62d61bbe66e305d5b62cf31":
                    // An empty param sends null data instead of failing. The other GPGames
                    // forwarding cases below follow the same pattern.
                    JSONObject resultTopScores = null;
                    if (!StringUtils.isEmpty(param)) {
                        resultTopScores = new JSONObject(param);
                    }
                    // Pushed under the leaderboard case's key with loadTopScores as the action
                    // name. Several cases share that sub-key and differ only by the action name.
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845", "loadTopScores", resultTopScores);
                    break;
                case "55cd88b67a428e357f1c587066b9dd60":
                    // Parsed with no empty check, so an empty param raises JSONException, and the
                    // score is neither dispatched nor passed to the delegate.
                    JSONObject json = new JSONObject(param);
                    String leaderBoardId = "";
                    String callBackName = "";
                    // type_int and callBackName are read only when a delegate exists, because the
                    // delegate maps type_int to a leaderboard ID. Without a delegate both stay
                    // empty strings, but score_long is still required below.
                    if (GSDJniBase.getDelegate() != null) {
                        leaderBoardId = GSDJniBase.getDelegate().getLeaderBoardId(json.getInt("type_int"));
                        if (json.has("callBackName")) {
                            callBackName = json.getString("callBackName");
                        }
                    }
                    EventManager scoreEventManager = ServiceLocator.getEventManager();
                    Long score = json.getLong("score_long");
                    // Dispatched only when a listener is registered. Example:
                    // {"type_int":2,"score_long":1500} with a delegate sends the delegate's ID for
                    // 2, score 1500 and an empty callback name.
                    if (scoreEventManager.isRegistered(EventType.GPGames, "55cd88b67a428e357f1c587066b9dd60")) {
                        scoreEventManager.dispatchEvent(EventType.GPGames, "55cd88b67a428e357f1c587066b9dd60", leaderBoardId, score, callBackName);
                    }
                    break;
                case "de4dff1956f1b8edf2f2be570cdf7845":
                    JSONObject result = null;
                    // Stays null unless param is non-empty, contains type_int and a delegate
                    // exists.
                    String nameLeaderBoard;
                    if (!StringUtils.isEmpty(param)) {
                        result = new JSONObject(param);
                        if (result.has("type_int") && GSDJniBase.getDelegate() != null) {
                            nameLeaderBoard = GSDJniBase.getDelegate().getLeaderBoardId(result.getInt("type_int"));
                        } else {
                            nameLeaderBoard = null;
                        }
                    } else {
                        nameLeaderBoard = null;
                    }
                    // Example: param "" gives showAllLeaderboards with no data. {"type_int":0}
                    // with a delegate that maps 0 to a non-empty ID gives showLeaderboard with
                    // that ID. An empty mapped ID also falls back to showing all.
                    if (!StringUtils.isEmpty(nameLeaderBoard)) {
                        ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, eventType, "showLeaderboard", nameLeaderBoard);
                    } else {
                        ServiceLocator.getEventManager().pushEvent(EventType.GPGames, eventType, "showAllLeaderboards");
                    }
                    break;
                case "b87ccde4be6b0e076d2aa5651f8d73ce":
                    JSONObject resultGetLeaderboardPlayIcon = null;
                    if (!StringUtils.isEmpty(param)) {
                        resultGetLeaderboardPlayIcon = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845", "getLeaderboardPlayIcon", resultGetLeaderboardPlayIcon);
                    break;
                case "9df9150490f987a8ea0fa438791ed525":
                    JSONObject resultLoadCurrentPlayerScore = null;
                    if (!StringUtils.isEmpty(param)) {
                        resultLoadCurrentPlayerScore = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845", "loadCurrentPlayerScore", resultLoadCurrentPlayerScore);
                    break;
                case "22ed538ed97e8799c8bf1f26631bd5c8":
                    JSONObject resultLoadPlayerCenteredScores = null;
                    if (!StringUtils.isEmpty(param)) {
                        resultLoadPlayerCenteredScores = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845", "loadPlayerCenteredScores", resultLoadPlayerCenteredScores);
                    break;
                case "178f7ac3df25ba7f2eaec4b1865dba15":
                    // In this and the next four cases the event's own key is the action name,
                    // under one shared sub-key. This case inlines the empty check the others spell
                    // out.
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", eventType, StringUtils.isEmpty(param) ? null : new JSONObject(param));
                    break;
                case "5afc583334220b2c448f1a9535bda8be":
                    JSONObject gamesEventParams = null;
                    if (!StringUtils.isEmpty(param)) {
                        gamesEventParams = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", eventType, gamesEventParams);
                    break;
                case "0123e033d0c159709eb24c2bb4d9bdf1":
                    JSONObject gamesEventArgs = null;
                    if (!StringUtils.isEmpty(param)) {
                        gamesEventArgs = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", eventType, gamesEventArgs);
                    break;
                case "bd554e2bf32a86c78b75996bb68792e9":
                    JSONObject gamesEventData = null;
                    if (!StringUtils.isEmpty(param)) {
                        gamesEventData = new JSONObject(param);
                    }
                    ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", eventType, gamesEventData);
                    break;
                case "6d7f2fed456d8a4db731503b40cdb5e5":
                    // The text is wrapped in a new Exception so the crash listener receives a
                    // Throwable whose message is param. logException uses the same key with the
                    // caller's own throwable.
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, eventType, new Exception(param));
                    break;
                case "66edabe40cfb19ef3793360dd8feb988":
                    // This and the next three keys forward the raw string unchanged under their
                    // own key.
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, eventType, param);
                    break;
                case "26f930bbc165c57d956f876a6d019d6e":
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, eventType, param);
                    break;
                case "aa96e74024d7e3b416bf602dbeb049d1":
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, eventType, param);
                    break;
                case "9710d6706dc90693726752f7708ea5f5":
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, eventType, param);
                    break;
                case "528745fc1a633336d9d27b6a11759a5e":
                    ServiceLocator.getEventManager().pushEvent(EventType.GooglePlayCore, eventType, param);
                    break;
                case "e337a3cdb87430deb05e988b9e02997b":
                    // Pushed under a different LocalNotification key than eventType, with the raw
                    // string as data.
                    ServiceLocator.getEventManager().pushEvent(EventType.LocalNotification, "f34b8368b8c4f74a30f32756126538db", param);
                    break;
                case "aed94d05e9c2198fa7328b1630ea960e":
                    // As in the next case, param is parsed with no empty check, so an empty string
                    // ends the call through the JSONException handler.
                    JSONObject notificationJson = new JSONObject(param);
                    ServiceLocator.getEventManager().pushEvent(EventType.LocalNotification, eventType, notificationJson);
                    break;
                case "9fa90003379f46ee862df94d6e2dd25d":
                    JSONObject notificationData = new JSONObject(param);
                    ServiceLocator.getEventManager().pushEvent(EventType.LocalNotification, eventType, notificationData);
                    break;
                case "1582efe41023ade7a616add0e28adea2":
                    // Boolean.parseBoolean is true only for "true" ignoring case; any other text
                    // gives false. Only the in-memory flag changes; the next case persists the
                    // value.
                    boolean adBlocking = Boolean.parseBoolean(param);
                    ServiceLocator.getActivityHelper().adBlocking = adBlocking;
                    break;
                case "43e9ba9ef33e4deeb54a8e79c99007f5":
                    // An empty param leaves the stored value untouched. The write is made under
                    // AdBlocking through apply(), which returns before the value reaches disk.
                    if (!param.isEmpty()) {
                        boolean blockAds = Boolean.parseBoolean(param);
                        SharedPreferences preferences = DeviceSettings.getPreferences();
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("AdBlocking", blockAds);
                            editor.apply();
                        }
                    }
                    break;
                case "7c87ef7460086e20e014ea005560dea9":
                    if (ServiceLocator.getStringConfig() != null) {
                        // OPTION_A and OPTION_B, compared ignoring case, each select a configured
                        // string. Any other value gives "" and nothing runs. The whole case is
                        // skipped when there is no string config.
                        String moreGameUrl = param.equalsIgnoreCase(AppConstants.OPTION_A) ? ServiceLocator.getStringConfig().getOtherString("773619def3a04b4400ea6359f3042bec") : (param.equalsIgnoreCase(AppConstants.OPTION_B)) ? ServiceLocator.getStringConfig().getOtherString("251e20a1ee4cf59170070152cdb8dcd4") : "";
                        if (!TextUtils.isEmpty(moreGameUrl)) {
                            GSDActivityHelper activityHelper = ServiceLocator.getActivityHelper();
                            try {
                                // If posting throws ActivityNotFoundException, the URL is handed
                                // to goToMoreGame directly on the calling thread.
                                ServiceLocator.getTaskRunner().runOnUiThread(new c0_2(activityHelper, moreGameUrl, param, 13));
                            } catch (ActivityNotFoundException notFound) {
                                GSDDebug.LogE("gsd_common", notFound);
                                activityHelper.goToMoreGame(moreGameUrl);
                            }
                        }
                    }
                    break;
                case "d12a173ac8935ae142cc45278357e6f0":
                    // The registered handler is cast to BillingDataSource, so it must be of that
                    // type. Products are queried with the "subs" type.
                    PaymentHandler dataSource = ServiceLocator.getServiceRegistry().getPaymentHandler();
                    if (dataSource != null) {
                        ((BillingDataSource) dataSource).queryProducts("subs");
                    }
                    break;
                case "800cefa246ca6bc77037db2d53f920de":
                    // The service registered under gsd_google_cmp is used as a BaseActivityAdapter
                    // for requests. The reset path also casts it to CmpManager.
                    BaseActivityAdapter cmpManager = (BaseActivityAdapter) ServiceLocator.getServiceRegistry().getByKey("gsd_google_cmp");
                    if (cmpManager != null) {
                        // Checked with contains, request first, so a param containing both words
                        // only triggers a request.
                        if (param.contains("request")) {
                            cmpManager.onRequest(ServiceLocator.getActivityHelper().getActivity(), 1, null);
                        } else if (param.contains("reset")) {
                            CmpManager googleCmp = (CmpManager) cmpManager;
                            GSDDebug.LogD("gsd_google_cmp", "CMP reset");
                            // Every state flag and the stored consent information are cleared
                            // before scheduling, so the next request starts from an unloaded
                            // state.
                            googleCmp.updatePending = false;
                            googleCmp.loaded = false;
                            googleCmp.loading = false;
                            googleCmp.failed = false;
                            ConsentInformation consentInformation = googleCmp.consentInfo;
                            if (consentInformation != null) {
                                consentInformation.reset();
                            }
                            googleCmp.paused = false;
                            // The fresh request is scheduled 60000 ms ahead, which is one minute.
                            googleCmp.scheduleRequest(60000L);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Reached after every case, including keys the switch does not know.
            if (GSDJniBase.getDelegate() != null) {
                GSDJniBase.getDelegate().customMethod(eventType, param);
            }
        } catch (JSONException e) {
            GSDDebug.LogE("gsd_common", "customMethod error:" + e.getMessage());
        }
    }

    /**
     * With a delegate, the call goes only to the delegate. Otherwise obj must be the exact name of
     * an EventType constant, or valueOf throws IllegalArgumentException. obj also serves as the
     * sub-key.
     */
    public static void customMethod(String eventType, String obj, String param) {
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().customMethod(eventType, obj, param);
        } else {
            ServiceLocator.getEventManager().pushEvent(EventType.valueOf(obj), obj, param);
        }
    }

    /**
     * Returns each result as a string. Any exception in a case is logged and turned into "0". For
     * cases that also return "0" on their own, a caller cannot tell that from a failure.
     */
    public static String customMethodByString(String eventType, String param) {
        try {
            GSDDebug.LogD("gsd_common", "customMethodByString eventType:", eventType, ",param:", param);
            switch (eventType) {
                case "bd36d9f3bd1db38b753ed1411282ed2d":
                    JSONObject jsonObject = new JSONObject(param);
                    // Answers "true" or "false" for the permission named in the JSON field
                    // permission. A missing field throws, and the caller gets "0".
                    boolean resultCheckPermission = CheckPermission(jsonObject.getString("permission"));
                    return resultCheckPermission ? "true" : "false";
                case "2e57cadf474430ec5098cd519f72d2f5":
                    // Returns the four-letter text "null", not a Java null.
                    return "null";
                case "7c87ef7460086e20e014ea005560dea9":
                    // Uses the same option selection as the void command but returns the URL. The
                    // result is "" when the config is missing or the option is unmatched.
                    String url = "";
                    if (ServiceLocator.getStringConfig() != null) {
                        if (param.equalsIgnoreCase(AppConstants.OPTION_A)) {
                            url = ServiceLocator.getStringConfig().getOtherString("773619def3a04b4400ea6359f3042bec");
                        } else if (param.equalsIgnoreCase(AppConstants.OPTION_B)) {
                            url = ServiceLocator.getStringConfig().getOtherString("251e20a1ee4cf59170070152cdb8dcd4");
                        }
                    }
                    return url;
                case "c59480fb6daf9527915ddee63d1d7583":
                    String version = getVersion();
                    return version;
                case "c7e218af1217d74ec1afd41eab66e0d9":
                    // Tiers 0, 1 and 2 are logged; any other value is returned without a log line.
                    // Example: tier 2 returns "2".
                    int deviceLevel = DeviceSettings.getDeviceTier(ServiceLocator.getActivityHelper().getActivity());
                    switch (deviceLevel) {
                        case 0:
                            GSDDebug.LogD("gsd_common", "GSDDeviceThemis GSDDeviceThemis.DEVICE_LEVEL_LOW");
                            break;
                        case 1:
                            GSDDebug.LogD("gsd_common", "GSDDeviceThemis GSDDeviceThemis.DEVICE_LEVEL_MID");
                            break;
                        case 2:
                            GSDDebug.LogD("gsd_common", "GSDDeviceThemis GSDDeviceThemis.DEVICE_LEVEL_HIGH");
                            break;
                        default:
                            break;
                    }
                    return String.valueOf(deviceLevel);
                case "800cefa246ca6bc77037db2d53f920de":
                    BaseActivityAdapter cmpAdapter = (BaseActivityAdapter) ServiceLocator.getServiceRegistry().getByKey("gsd_google_cmp");
                    if (cmpAdapter != null) {
                        // "Obtained" is returned only when param equals consentStatus ignoring
                        // case and the CMP has loaded. Every other outcome, including a missing
                        // CMP, gives "0".
                        if (param.equalsIgnoreCase("consentStatus") && ((CmpManager) cmpAdapter).loaded) {
                            return "Obtained";
                        }
                    }
                    return "0";
                case "52735c472f5bdcab869df045664fe55d":
                    // There is no null check on the string config here, unlike the URL case. A
                    // missing config reaches the catch and returns "0"; the same holds for the
                    // next case.
                    String configString = ServiceLocator.getStringConfig().getOtherString("92f8e7d3755024e6952cf3a0c93a08e0");
                    return configString;
                case "3554a1f2752773c7490a4fb02d17597c":
                    String configText = ServiceLocator.getStringConfig().getOtherString("6fa1922ee0eabfe4e0bf3ed7a9c71db7");
                    return configText;
                case "6ff251a4f6303f250b8802cb982e5049":
                    EventType evenType = EventType.valueOf(eventType);
                    EventManager eventManager = ServiceLocator.getEventManager();
                    if (eventManager.isRegistered(evenType, param)) {
                        eventManager.notifyEvent(evenType, param);
                    }
                    return "";
                case "05ad6a5e08e6d3449c9a693519e52744":
                    // Notifies LocalNotification listeners registered for the same key that
                    // customMethod uses for one of its notification cases.
                    EventType eventType1 = EventType.LocalNotification;
                    EventManager eventManager1 = ServiceLocator.getEventManager();
                    if (eventManager1.isRegistered(eventType1, "9fa90003379f46ee862df94d6e2dd25d")) {
                        eventManager1.notifyEvent(eventType1, "9fa90003379f46ee862df94d6e2dd25d");
                    }
                    // Reported to the caller as "0" by the catch below.
                    throw new NullPointerException();
                default:
                    return GSDJniBase.getDelegate().customMethodByString(eventType, param);
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", e);
            return "0";
        }
    }

    /**
     * The delegate gets all three arguments. Without one, param2 is not used, eventType must name
     * an EventType constant, and the result is "".
     */
    public static String customMethodByString(String eventType, String param, String param2) {
        if (GSDJniBase.getDelegate() != null) {
            return GSDJniBase.getDelegate().customMethodByString(eventType, param, param2);
        } else {

            EventType evenType = EventType.valueOf(eventType);
            EventManager eventManager = ServiceLocator.getEventManager();
            if (eventManager.isRegistered(evenType, param)) {
                eventManager.notifyEvent(evenType, param);
            }
            return "";
        }
    }

    /**
     * Returns DeviceSettings.cpuName as it stands, with no lazy loading, unlike getChannel.
     */
    public static String cyreLioId() {
        return DeviceSettings.cpuName;
    }

    public static String getChannel() {
        // App info is loaded on the first call while appInfo is null, then channel is read;
        // packageName uses the same step.
        if (DeviceSettings.appInfo == null) {
            DeviceSettings.loadAppInfo();
        }
        return DeviceSettings.channel;
    }

    public static String getVersion() {
        return DeviceSettings.getVersionName();
    }

    public static int getVersionCode() {
        // A versionCode of 0 is treated as not yet loaded, so package info is reloaded on every
        // call for as long as it stays 0.
        if (DeviceSettings.versionCode == 0) {
            DeviceSettings.loadPackageInfo();
        }
        return DeviceSettings.versionCode;
    }

    public static boolean isIphoneX() {
        return i0_2.m0(ServiceLocator.getActivityHelper().getActivity());
    }

    public static void logException(Throwable throwable) {
        // Uses the same crash key as customMethod's exception case, but passes the caller's
        // throwable instead of a wrapped message.
        ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, "6d7f2fed456d8a4db731503b40cdb5e5", throwable);
    }

    @Deprecated
    public static void onEventCount(String eventName, String data) throws JSONException {
        GSDBundle param = GSDBundle.obtain();
        JSONObject jsonObject = null;
        boolean needEvent = false;
        if (!data.isEmpty()) {
            jsonObject = new JSONObject(data);
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                // The key is compared ignoring case and the value with contains. A value of "true"
                // sets needEvent, and that entry never enters the bundle.
                if (key.equalsIgnoreCase(AppConstants.FLAG_KEY) && value.contains("true")) {
                    needEvent = true;
                } else {
                    param.putTyped(key, value);
                }
            }
        }
        if (ServiceLocator.getFirebaseTracker() != null) {
            FirebaseTracker tracker = (FirebaseTracker) ServiceLocator.getFirebaseTracker();
            // Firebase gets a copy from copyBundle, while param itself stays in use for the
            // delegate call below.
            tracker.logEvent(param.copyBundle(), eventName);
        }
        if (needEvent) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.ShuShuEvent, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
        }
        // success_bool is read first; success is used only when success_bool is absent or empty.
        // Example: {"success":true} gives "true" and success;
        // {"success_bool":"false","success":"true"} gives false.
        var success = false;
        if (jsonObject != null) {
            var testSuccessBool = jsonObject.optString("success_bool");
            if (testSuccessBool.isEmpty()) {
                testSuccessBool = jsonObject.optString("success");
            }
            if (!testSuccessBool.isEmpty() && testSuccessBool.equalsIgnoreCase("true")) {
                success = true;
            }
        }
        // Only SUCCESS_EVENT with a true success counts. It is tracked as AD_EVENT with the fixed
        // values 1, 0 and 0.0.
        if (eventName.equals(AppConstants.SUCCESS_EVENT) && jsonObject != null && success) {
            EventTracker eventTracker = ServiceLocator.getEventTracker();
            eventTracker.trackEvent(AppConstants.AD_EVENT, 1L, 0L, 0.0);
        }
        // Any name containing level_ also goes to OppoTrackMgr. jsonObject is null here when data
        // was empty.
        if (eventName.contains("level_")) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.OppoTrackMgr, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
        }
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().onEventCount(eventName, param);
        }
        // Recycling is the last step, after Firebase, the listeners and the delegate have all
        // received param.
        param.recycle();
    }

    public static void onEventUserProperty(String key, String content) {
        // Set as a Firebase user property only when both the tracker and its analytics instance
        // exist. The BytePlusEvent push below happens either way.
        if (ServiceLocator.getFirebaseTracker() != null) {
            FirebaseAnalytics firebaseAnalytics = ((FirebaseTracker) ServiceLocator.getFirebaseTracker()).analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a.zzb(key, content);
            }
        }
        ServiceLocator.getEventManager().pushEventWithData(EventType.BytePlusEvent, "47076e82d3fbe5986145c25e345d23a7", key, content);
    }

    public static void onLoadAd(int ad, String placeId) {
        ServiceLocator.getAdManager().onLoadAd(ad, placeId);
    }

    public static void onPushRemoteConfigData(String jsonData) {
        // Each flag is pushed to ConfigManager only when it differs from the held value, so
        // repeated identical payloads schedule nothing. Any exception is rethrown wrapped in
        // RuntimeException, so the caller sees the failure instead of a log line.
        final AnalyticsConfigHolder analyticsConfigHolder = ServiceLocator.getAnalyticsConfig();
        try {
            com.alibaba.fastjson2.h_2 remoteConfig = com.alibaba.fastjson2.a.c(jsonData);
            if (remoteConfig != null) {
                boolean gmDebug = remoteConfig.e("gm_debug");
                if (gmDebug != analyticsConfigHolder.readyFlag) {
                    // The holder is updated before the task is built, so the DeferredTask carries
                    // the new value. The filter flag below follows the same order.
                    analyticsConfigHolder.readyFlag = gmDebug;
                    ConfigManager configManager = ServiceLocator.getConfigManager();
                    boolean debugValue = analyticsConfigHolder.readyFlag;
                    configManager.execute(new DeferredTask(configManager, "gm_debug", debugValue, 5));
                }
                boolean gmFilterTrack = remoteConfig.e("gm_filter_track");
                if (gmFilterTrack != analyticsConfigHolder.closedFlag) {
                    analyticsConfigHolder.closedFlag = gmFilterTrack;
                    ConfigManager configManager = ServiceLocator.getConfigManager();
                    boolean filterValue = analyticsConfigHolder.closedFlag;
                    configManager.execute(new DeferredTask(configManager, "gm_filter_track", filterValue, 5));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The id defaults to 1 when data is empty. When data is present, ID_KEY is required (getInt
     * throws without it) and is removed, so it is not sent on as an event field.
     */
    public static void onTrack(String eventName, String data) throws JSONException {
        JSONObject jsonObject = null;
        int idValue = 1;
        GSDBundle param = GSDBundle.obtain();
        if (!data.isEmpty()) {
            JSONObject jsonObject0 = new JSONObject(data);
            idValue = jsonObject0.getInt(AppConstants.ID_KEY);
            jsonObject0.remove(AppConstants.ID_KEY);
            Iterator<String> keys = jsonObject0.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // Only Boolean, Integer, Long, Double and String values enter the bundle, with
                // their own types. Example: fields {"n":3,"ok":true,"tags":[1]} put int n and
                // boolean ok in the bundle, while tags stays only in jsonObject.
                Object value = jsonObject0.get(key);
                if (value == null) {
                    param.putTyped(key, "");
                } else if (value instanceof Boolean) {
                    param.bundle.putBoolean(key, (boolean) value);
                } else if (value instanceof Integer) {
                    param.bundle.putInt(key, (int) value);
                } else if (value instanceof Long) {
                    param.bundle.putLong(key, (long) value);
                } else if (value instanceof Double) {
                    param.bundle.putDouble(key, (double) value);
                } else if (value instanceof String) {
                    param.putTyped(key, (String) value);
                }

            }
            jsonObject = jsonObject0;
        }
        // Routing by id: 1 and 7 log to Firebase; 2, 3 and 7 go to ShuShu and CyreLio; 5 goes to
        // TalkingData (as the bundle) and BytePlus (as JSON); 6 goes only to BytePlus. Every id
        // also reaches GameAnalytics when it is registered. Example: id 7 reaches Firebase, ShuShu
        // and CyreLio.
        if (idValue == 1 || idValue == 7) {
            if (ServiceLocator.getFirebaseTracker() != null) {
                FirebaseTracker tracker = (FirebaseTracker) ServiceLocator.getFirebaseTracker();
                tracker.logEvent(param.copyBundle(), eventName);
            }
            // Here success is read with optBoolean("success") only, which accepts true or the
            // string "true". onEventCount also checks success_bool.
            if (eventName.equals(AppConstants.SUCCESS_EVENT) && jsonObject != null && jsonObject.optBoolean("success")) {
                EventTracker eventTracker = ServiceLocator.getEventTracker();
                eventTracker.trackEvent(AppConstants.AD_EVENT, 1L, 0L, 0.0);
            }
        }
        // The GameAnalytics listener receives the bundle and the JSON for every id, before the
        // per-id routing below.
        EventManager eventManager = ServiceLocator.getEventManager();
        EventType evenType = EventType.GameAnalytics;
        if (eventManager.isRegistered(evenType, "7b736953583a7196048308408708a06d")) {
            eventManager.dispatchEvent(evenType, "7b736953583a7196048308408708a06d",eventName, param, jsonObject);
        }
        if (eventName.contains("level_")) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.OppoTrackMgr, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
        }
        // An id outside the listed values, such as 4, reaches only the GameAnalytics listener, the
        // level_ push and the delegate.
        if (idValue == 2 || idValue == 3) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.ShuShuEvent, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
            ServiceLocator.getEventManager().pushEventWithData(EventType.CyreLio, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
        } else if (idValue == 5) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.TalkingData, "47076e82d3fbe5986145c25e345d23a7", eventName, param);
            ServiceLocator.getEventManager().pushEventWithData(EventType.BytePlusEvent, "dc82be5ef050ad0be704f191df196d86", eventName, jsonObject);
        } else if (idValue == 6) {
            ServiceLocator.getEventManager().pushEventWithData(EventType.BytePlusEvent, "dc82be5ef050ad0be704f191df196d86", eventName, jsonObject);
        } else if (idValue == 7) {
            //推送给数数
            ServiceLocator.getEventManager().pushEventWithData(EventType.ShuShuEvent, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
            ServiceLocator.getEventManager().pushEventWithData(EventType.CyreLio, "5d2c9c1d7e587ab0279402bc16b2d3f5", eventName, jsonObject);
        }

        // The delegate receives tracked events through the same onEventCount used by the
        // deprecated method.
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().onEventCount(eventName, param);
        }
        param.recycle();
    }

    public static void onTrackTimer(String eventName, String data) throws JSONException {
        // ID_KEY is read and discarded, but it must exist or getInt throws. NAME_KEY becomes the
        // timer name and is removed, and the remaining fields form the event JSON. Empty data
        // gives timer "" and null JSON.
        JSONObject jsonObject = null;
        String timer = "";
        if (!data.isEmpty()) {
            JSONObject jsonObject0 = new JSONObject(data);
            jsonObject0.getInt(AppConstants.ID_KEY);
            jsonObject0.remove(AppConstants.ID_KEY);
            timer = jsonObject0.getString(AppConstants.NAME_KEY);
            jsonObject0.remove(AppConstants.NAME_KEY);
            jsonObject = jsonObject0;
        }
        EventManager eventManager = ServiceLocator.getEventManager();
        EventType evenType = EventType.CyreLio;
        // CyreLio is notified before ShuShu, each only when registered.
        if (eventManager.isRegistered(evenType, "983790887b7e19198e95fb8e2726c786")) {
            eventManager.dispatchEvent(evenType, "983790887b7e19198e95fb8e2726c786", timer, eventName, jsonObject);
        }

        eventManager = ServiceLocator.getEventManager();
        evenType = EventType.ShuShuEvent;
        if (eventManager.isRegistered(evenType, "983790887b7e19198e95fb8e2726c786")) {
            eventManager.dispatchEvent(evenType, "983790887b7e19198e95fb8e2726c786", timer, eventName, jsonObject);
        }
    }

    /**
     * Nothing is sent until sentFlag is set. The four operation names are matched ignoring case,
     * and each goes to both ShuShu and CyreLio under one key. Unknown names are dropped, and
     * empty data sends null.
     */
    public static void onUserProperty(String eventName, String data) throws JSONException {
        AnalyticsConfigHolder analytics = ServiceLocator.getAnalyticsConfig();
        if (!analytics.sentFlag) return;
        JSONObject jsonObject = null;
        // The sentFlag check comes before parsing. The data is parsed before the name is matched,
        // so malformed JSON throws even for an unknown name.
        if (!data.isEmpty()) {
            jsonObject = new JSONObject(data);
        }
        if (eventName.equalsIgnoreCase("userSet")) {
            ServiceLocator.getEventManager().pushEvent(EventType.ShuShuEvent, "f667a8ccd1bcb0e332d2a880103ecd11", jsonObject);
            ServiceLocator.getEventManager().pushEvent(EventType.CyreLio, "f667a8ccd1bcb0e332d2a880103ecd11", jsonObject);
        } else if (eventName.equalsIgnoreCase("userSetOnce")) {
            ServiceLocator.getEventManager().pushEvent(EventType.ShuShuEvent, "fc5205e04b199138b59d61b6a83834c7", jsonObject);
            ServiceLocator.getEventManager().pushEvent(EventType.CyreLio, "fc5205e04b199138b59d61b6a83834c7", jsonObject);
        } else if (eventName.equalsIgnoreCase("userAdd")) {
            ServiceLocator.getEventManager().pushEvent(EventType.ShuShuEvent, "5c9d0c9acabcf5138701ae0b2e6fba4c", jsonObject);
            ServiceLocator.getEventManager().pushEvent(EventType.CyreLio, "5c9d0c9acabcf5138701ae0b2e6fba4c", jsonObject);
        } else if (eventName.equalsIgnoreCase("userPublic")) {
            ServiceLocator.getEventManager().pushEvent(EventType.ShuShuEvent, "5fec49ce9980f48f68aaee229c6e9d53", jsonObject);
            ServiceLocator.getEventManager().pushEvent(EventType.CyreLio, "5fec49ce9980f48f68aaee229c6e9d53", jsonObject);
        }
    }

    public static String packageName() {
        if (DeviceSettings.appInfo == null) {
            DeviceSettings.loadAppInfo();
        }
        return DeviceSettings.packageName;
    }

    public static void showAd(int picture, String positionId) {
        // A delegate with IsShowAdCustomize set shows the ad itself. In every other case AdManager
        // does, and the four-argument overload chooses the same way.
        if (GSDJniBase.getDelegate() != null && GSDJniBase.getDelegate().IsShowAdCustomize) {
            GSDJniBase.getDelegate().showAD(picture, positionId);
        } else {
            ServiceLocator.getAdManager().showAd(picture, positionId);
        }
    }

    public static void showAd(int adMediation, String positionId, int state, int time) {
        if (GSDJniBase.getDelegate() != null && GSDJniBase.getDelegate().IsShowAdCustomize) {
            GSDJniBase.getDelegate().showAD(adMediation, positionId, state, time);
        } else {
            ServiceLocator.getAdManager().showAd(adMediation, positionId, state, time);
        }
    }

    public static String uniqueIdentifier() {
        // The advertising ID from DeviceSettings is returned as the unique identifier.
        return DeviceSettings.getAdvertisingId();
    }

    /**
     * The first argument becomes the order id with state 0; the second reaches only the delegate.
     * The payment starts before the delegate is told.
     */
    public static void toPay(int cryEngineGooglePayFail, int cryEngineGooglePayResult) {
        PaymentOrder order = new PaymentOrder();
        order.id = cryEngineGooglePayFail;
        order.state = 0;
        PaymentProcessor.pay(order);
        GSDDebug.LogD("TestGoogle toPay--1");
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().toPay(cryEngineGooglePayFail, cryEngineGooglePayResult);
        }
    }

    /**
     * Unlike the int overload, this one does not notify the delegate.
     */
    public static void toPay(String paramsJSON) {
        GSDDebug.LogD("TestGoogle toPay--2");
        PaymentProcessor.pay((PaymentOrder) com.alibaba.fastjson2.a.b(PaymentOrder.class, paramsJSON));
    }

    public static boolean checkAd(int adMediation, String placeId) {
        return ServiceLocator.getAdManager().checkAd(adMediation, placeId);
    }

    public static void closeAd(int adMediation) {
        ServiceLocator.getAdManager().closeAd(adMediation);
    }

    public static void UnitySendMessage(String cryengineGameObjectName, String cryengineJavaEventMethod, String cryengineMessage) {
        // The message is dropped when there is no delegate; InitSdk behaves the same way.
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().UnitySendMessage(cryengineGameObjectName, cryengineJavaEventMethod, cryengineMessage);
        }
    }

    public static void InitSdk(int appLovinAppId) {
        GSDDebug.LogD("gsd_common", "InitSdk");
        if (GSDJniBase.getDelegate() != null) {
            GSDJniBase.getDelegate().InitSdk(appLovinAppId);
        }
    }

    public static boolean IsPad() {
        // Returns false when there is no current activity.
        Activity activity = ServiceLocator.getActivityHelper().getActivity();
        if (activity == null) {
            return false;
        }

        // A layout size of LARGE or above marks a tablet on its own, whatever the measured size.
        int layout = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean is_tablet = layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        WindowManager mgr = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display disp = mgr.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        disp.getMetrics(dm);
        // The diagonal in inches comes from pixels divided by dpi in each axis. Example: 1200x1920
        // at 240 dpi gives 5 and 8, and sqrt(25+64) is about 9.43, so true. 1080x2400 at 420 dpi
        // gives about 6.27, so false unless the layout is large.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        return is_tablet || screenInches >= 7.0;
    }

    public static void CloseConfigAd(String adUnitId) {
        ServiceLocator.getAdManager().closeConfigAd(adUnitId);
    }

    public static boolean CheckConfigAd(String adUnitId) {
        return ServiceLocator.getAdManager().checkConfigAd(adUnitId);
    }

    public static void ShowConfigAd(String adUnitId) {
        ServiceLocator.getAdManager().showConfigAd(adUnitId);
    }

    public static void OnLoadConfigAd(String adUnitId) {
        ServiceLocator.getAdManager().onLoadConfigAd(adUnitId);
    }

    public static void InitGame() {
        // Only sets the flag and logs; no service is started here.
        InitGameFished = true;
        GSDDebug.LogD("gsd_common", "InitGame");
    }

    public static boolean CheckPermission(String permission) {
        Activity activity = ServiceLocator.getActivityHelper().getActivity();
        // Any result other than 0 counts as missing and is logged together with the permission
        // name.
        if (PermissionHelper.checkSelfPermission(activity, permission) != 0) {
            GSDDebug.LogE("GSDPermissionUtils checkSelfPermission miss " + permission + " permission.");
            return false;
        }
        return true;
    }

    public static boolean IsDebug() {
        return GSDDebug.IsDebug();
    }

    public static void OnResourceAction(int paramInt1, String paramString0, float paramFloat, String paramString1, String paramString2) {
        // The action arguments are not read. Only a service registered under gsd_game_analytics is
        // passed to ObjectHelper.verify, and OnProcessAction does the same.
        final ConcurrentHashMap serviceMap = ServiceLocator.getServiceRegistry().serviceMap;
        if (serviceMap.containsKey("gsd_game_analytics")) {
            ObjectHelper.verify(serviceMap.get("gsd_game_analytics"));
        }
    }

    public static void OnProcessAction(String paramString0, String paramString1, String paramString2, String paramString3, float paramFloat) {
        final ConcurrentHashMap serviceMap = ServiceLocator.getServiceRegistry().serviceMap;
        if (serviceMap.containsKey("gsd_game_analytics")) {
            ObjectHelper.verify(serviceMap.get("gsd_game_analytics"));
        }
    }

}
