/*
 * Reads Firebase Remote Config values and applies a configuration to the ad, analytics and event
 * subsystems. fetchRemoteConfig starts a fetch whose completion goes to a callback on this object,
 * and it registers a listener for later updates. applyRemoteConfig takes either no key set, for a
 * full pass, or a set of changed keys. It turns keys into ad objects, analytics configs, pushed
 * events or entries of a list sent to GSDAppActivity. Lookups try the fetched container first,
 * then the second container, then fall back to 0 or "".
 */
package firebase.config;

import analytics.AnalyticsListener;

import app.analytics.config.AnalyticsConfigHolder;
import app.device.DeviceSettings;
import app.device.StringUtils;

import com.applovin.impl.u8_2;
import com.ditt.mods.R;
import com.ralletec.GSDAppActivity;
import com.google.android.gms.tasks.Task;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.activity.ActivityActionRunnable;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.adapter.GSDAdapterManager;
import com.norbenor.model.GSDAnalyticsConfig;
import com.norbenor.model.GSDFBCData;
import com.norbenor.model.GSDList;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;

import app.dispatch.MultiTargetCallback;
import app.player.events.NullResultContinuation;

import notification.EventManager;
import notification.EventType;

import org.json.JSONException;

import pe.e_2;

import qe.d_2;
import qe.h_2;
import qe.i_2;
import qe.k_2;
import qe.l_2;
import qe.o_2;

import t4.r_2;

import up.ServiceLocator;

import workmanager.x_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RemoteConfigHelper extends AnalyticsListener {
    /**
     * Acts as a gate: applyRemoteConfig does nothing at all while this static field is null.
     */
    public static u8_2 adHelper;
    /**
     * While this is null, the accessors return their defaults (0 or "") and fetchRemoteConfig
     * returns early.
     */
    public e_2 remoteConfig;
    public int fetchAttempts;
    public int refreshSeconds;

    public RemoteConfigHelper() {
        remoteConfig = null;
        fetchAttempts = 0;
        refreshSeconds = 60;
    }

    /**
     * Resolves the adapter registered as "gsd_firebase" and caches it in the manager; while none
     * is registered the lookup repeats on each call. Returns 0.0 when there is no adapter, no
     * remoteConfig, or the key is in neither snapshot.
     */
    public static double getDouble(String param)
    {
        GSDAdapterManager manager = ServiceLocator.getAdapterManager();
        Double defaultVal = null;
        if (manager.firebaseAdapter == null) {
            ConcurrentHashMap adapters = manager.adapters;
            manager.firebaseAdapter = adapters.containsKey("gsd_firebase") ? (RemoteConfigHelper) adapters.get("gsd_firebase") : null;
        }
        RemoteConfigHelper adapter = manager.firebaseAdapter;
        double result = 0.0D;
        if (adapter != null) {
            e_2 rc = adapter.remoteConfig;
            if (rc != null) {
                i_2 valueStore = rc.h;
                d_2 fetched = valueStore.c;
                qe.e_2 fetchedSnapshot = fetched.c();
                Double fetchedVal;
                if (fetchedSnapshot != null) {
                    try {
                        // A lookup that throws JSONException counts as no fetched value, so the
                        // second snapshot is tried.
                        fetchedVal = fetchedSnapshot.b.getDouble(param);
                    } catch (JSONException e) {
                        fetchedVal = null;
                    }
                } else {
                    fetchedVal = null;
                }
                if (fetchedVal != null) {
                    // Runs only for a value found in the fetched snapshot; values taken from the
                    // second snapshot skip it.
                    valueStore.a(fetched.c(), param);
                    result = fetchedVal;
                } else {
                    qe.e_2 defaultSnapshot = valueStore.d.c();
                    if (defaultSnapshot != null) {
                        try {
                            defaultVal = defaultSnapshot.b.getDouble(param);
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultVal != null) result = defaultVal;
                    else i_2.d(param, "Double");
                }
            }
        }
        return result;
    }

    /**
     * Same lookup order as getDouble; it differs only in giving fallbacks for an adapter whose
     * remoteConfig is null.
     */
    public static long getLong(String param)
    {
        GSDAdapterManager manager = ServiceLocator.getAdapterManager();
        Long defaultVal = null;
        if (manager.firebaseAdapter == null) {
            ConcurrentHashMap adapters = manager.adapters;
            manager.firebaseAdapter = adapters.containsKey("gsd_firebase") ? (RemoteConfigHelper) adapters.get("gsd_firebase") : null;
        }
        RemoteConfigHelper adapter = manager.firebaseAdapter;
        long result = 0L;
        if (adapter != null) {
            e_2 rc = adapter.remoteConfig;
            if (rc != null) {
                i_2 valueStore = rc.h;
                d_2 fetched = valueStore.c;
                qe.e_2 fetchedSnapshot = fetched.c();
                Long fetchedVal;
                if (fetchedSnapshot != null) {
                    try {
                        fetchedVal = fetchedSnapshot.b.getLong(param);
                    } catch (JSONException e) {
                        fetchedVal = null;
                    }
                } else {
                    fetchedVal = null;
                }
                if (fetchedVal != null) {
                    valueStore.a(fetched.c(), param);
                    result = fetchedVal;
                } else {
                    qe.e_2 defaultSnapshot = valueStore.d.c();
                    if (defaultSnapshot != null) {
                        try {
                            defaultVal = defaultSnapshot.b.getLong(param);
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultVal != null) result = defaultVal;
                    else i_2.d(param, "Long");
                }
            }
            else {
                // Fallback defaults when Firebase not initialized
                switch (param) {
                    // Only these two keys get non-zero fallbacks, and only when the adapter exists
                    // but remoteConfig is null; with no adapter every key returns 0. Example:
                    // getLong("InterstitialCd") returns 300 here, while getDouble for it would
                    // return 0.0.
                    case "InterstitialCd": result = 300L; break;
                    case "BackToMainAd": result = 1L; break;
                }
            }
        }
        return result;
    }

    public abstract void trackCmpPopEvents();

    public final void fetchRemoteConfig() {
        // Needs both remoteConfig and an activity, since the completion listener is bound to the
        // activity; otherwise nothing is fetched and no update listener is added.
        if (remoteConfig == null || getActivity() == null) {
            return;
        }

        // Fetch using the stored minimum fetch interval, then pass the result on to the remote config instance.
        e_2 rc = remoteConfig;
        h_2 fetcher = rc.g;
        k_2 settings = fetcher.h;
        // The minimum interval comes from the fetcher's stored settings, falling back to h_2.j
        // when the key is unset.
        long minimumFetchInterval = settings.a.getLong("minimum_fetch_interval_in_seconds", h_2.j);
        // The fetcher's headers are copied, so the fetch-type header goes only into this request
        // and the stored map stays unchanged.
        HashMap headers = new HashMap<>(fetcher.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The fetch continues on executor fetcher.c, and only a successful result moves on to the
        // remote config instance on its executor rc.c.
        Task fetchTask = fetcher.f.b()
                .continueWithTask(fetcher.c, new r_2(fetcher, minimumFetchInterval, headers))
                .onSuccessTask(jd.h_2.INSTANCE, new NullResultContinuation(3));
        // The completion callback is registered against the activity, so the Tasks API drops it
        // when that activity stops; it runs on both success and failure.
        fetchTask.onSuccessTask(rc.c, new pe.d_2(rc)).addOnCompleteListener(getActivity(), new MultiTargetCallback(this, 0));

        // Register the update listener and start listening.
        e_2 current = remoteConfig;
        // Each call creates a new listener object, so repeated calls add one more entry to the
        // handler's set.
        l_2 updateListener = new l_2(this, 1);
        x_2 updateHandler = current.j;
        // The add and the b() call happen under the handler's own lock, so another thread
        // synchronizing on it never sees the set between the two steps.
        synchronized (updateHandler) {
            ((Set) updateHandler.b).add(updateListener);
            updateHandler.b();
        }
    }

    public abstract void trackAdRevenue(GSDAdInfo ainfo);

    /**
     * Same order as the numeric getters but on this instance's remoteConfig. Returns "" when
     * remoteConfig is null or neither container has the key, so an empty result looks the same as
     * a missing key.
     */
    public final String getStringValue(String paramName) {
        e_2 rc = remoteConfig;
        String result = "";
        if (rc != null) {
            i_2 valueStore = rc.h;
            d_2 fetched = valueStore.c;
            String val = i_2.c(fetched, paramName);
            if (val != null) {
                valueStore.a(fetched.c(), paramName);
                result = val;
            } else {
                String defaultVal = i_2.c(valueStore.d, paramName);
                if (defaultVal != null) {
                    result = defaultVal;
                } else {
                    i_2.d(paramName, "String");
                }
            }
        }
        return result;
    }

    /**
     * A null changedKeys means a full pass over every known key, which also adds ad objects,
     * merges analytics configs and runs the startup step; a non-null set limits the pass to those
     * keys and skips those three parts.
     */
    public final void applyRemoteConfig(Set<String> changedKeys)
    {
        boolean isDynamic = (changedKeys != null);
        if (adHelper != null) {
            GSDList<GSDFBCData> firebaseDataList = null;
            // When this resource is false, firebaseDataList stays null and sendFirebaseList
            // receives null. When it is true, remoteConfig must be non-null or the next line
            // throws.
            if (DeviceSettings.getBooleanResource(R.drawable.dapparel))  {
                firebaseDataList = new GSDList<>();
                i_2 valueStore = remoteConfig.h;
                // The union of both containers, so a key present only in valueStore.d is still
                // applied.
                Set<String> allKeys = new HashSet<>();
                d_2 fetchedCont = valueStore.c;
                allKeys.addAll(i_2.b(fetchedCont));
                d_2 activeCont = valueStore.d;
                allKeys.addAll(i_2.b(activeCont));
                Map<String, o_2> valuesMap = new HashMap<>();
                for (String key : allKeys) {
                    String fetchedVal = i_2.c(fetchedCont, key);
                    o_2 valI;
                    // Source codes: 2 for a value from valueStore.c, 1 for one from valueStore.d,
                    // and 0 with "" when neither has the key.
                    if (fetchedVal != null) {
                        valueStore.a(fetchedCont.c(), key);
                        valI = new o_2(fetchedVal, 2);
                    } else {
                        String defaultVal = i_2.c(activeCont, key);
                        if (defaultVal != null) {
                            valI = new o_2(defaultVal, 1);
                        } else {
                            i_2.d(key, "FirebaseRemoteConfigValue");
                            valI = new o_2("", 0);
                        }
                    }
                    valuesMap.put(key, valI);
                }
                // If isDynamic is true, iterate over the specific keys.
                // If isDynamic is false, iterate over all keys available in the valuesMap.
                Set<String> keysToIterate = isDynamic ? changedKeys : valuesMap.keySet();
                for (String key : keysToIterate) {
                    String val;
                    int source;
                    o_2 valI = valuesMap.get(key);
                    if (valI != null) {
                        source = valI.b;
                        // Source 0 always yields "". Any other source needs a non-null value, or
                        // the whole pass stops with IllegalArgumentException.
                        if (source == 0) {
                            val = "";
                        } else {
                            val = valI.a;
                            if (val == null) {
                                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                            }
                        }
                        GSDDebug.LogToast("gsd_firebase", "FirebaseRemoteConfig key:", key, "=", val, ",source=", GSDDebug.LogSource(source));
                    } else {
                        // A changed key may be absent from the known values.
                        GSDDebug.LogToast("gsd_firebase", "FirebaseRemoteConfig key:", key);
                        source = 0;
                        val = "";
                    }
                    // Suffix checks run before the exact-key checks, and every handled key
                    // continues, so it never reaches the data list; ad objects are added only on a
                    // full pass.
                    if (key.endsWith(AppConstants.AD_OBJECT_SUFFIX)) {
                        if (!isDynamic) ServiceLocator.getAdManager().AddAdObject(val);
                        continue;
                    }
                    if (key.endsWith(AppConstants.ANALYTICS_CONFIG_SUFFIX)) {
                        if (!isDynamic) {
                            AnalyticsConfigHolder configHolder = ServiceLocator.getAnalyticsConfigHolder();
                            long t = System.currentTimeMillis();
                            GSDAnalyticsConfig config = (GSDAnalyticsConfig) com.alibaba.fastjson2.a.b(GSDAnalyticsConfig.class, val);
                            // Configs whose Status is not 1 are dropped, and so is a config whose
                            // EventName has no list in the holder; no new list is created here.
                            if (config.Status == 1) {
                                config.SetKeyValue();
                                List<GSDAnalyticsConfig> eventConfigs = configHolder.getEventList(config.EventName);
                                if (eventConfigs != null) {
                                    // Replace the entry with the same key, or add the config if none exists.
                                    boolean replaced = false;
                                    // EventKey is compared with Objects.equals, so two null keys
                                    // match. A replacement removes the old entry and appends the
                                    // new one, moving it to the list's end, and the break stops
                                    // iteration right after the list changes.
                                    for (int i = 0; i < eventConfigs.size(); i++) {
                                        GSDAnalyticsConfig existing = eventConfigs.get(i);
                                        if (Objects.equals(config.EventKey, existing.EventKey)) {
                                            eventConfigs.remove(existing);
                                            eventConfigs.add(config);
                                            replaced = true;
                                            break;
                                        }
                                    }
                                    if (!replaced) {
                                        GSDDebug.LogD("gsd_common", "CheckRemoteConfig add ", config.EventKey);
                                        eventConfigs.add(config);
                                    }
                                }
                            }
                            // Logs the milliseconds spent parsing and merging this one key.
                            GSDDebug.LogI("gsd_common_bi", "CheckRemoteConfig = " + (System.currentTimeMillis() - t));
                        }
                        continue;
                    }
                    if (key.equals(AppConstants.SKIPPED_CONFIG_KEY) || key.equals(AppConstants.IGNORED_CONFIG_KEY)) {
                        continue;
                    }
                    if (key.equals(AppConstants.STAR_FAVOR_SPLASH_KEY)) {
                        ServiceLocator.getEventManager().pushEvent(EventType.StarFavorSplash, "56f9de5c583fb35cf30d597319a021c4", val);
                        continue;
                    }
                    if (key.equals(AppConstants.APP_LUCK_KEY)) {
                        ServiceLocator.getEventManager().pushEvent(EventType.AppLuck, "56f9de5c583fb35cf30d597319a021c4", val);
                        continue;
                    }
                    if (key.equals(AppConstants.MEDIATED_PLATFORM_KEY)) {
                        ServiceLocator.getAdManager().paraAdMediatedPlatformData(val);
                        continue;
                    }
                    if (key.equals(AppConstants.ADMOB_CONFIG_KEY)) {
                        ServiceLocator.getEventManager().pushEventWithData(EventType.AdmobMgr, "b8b1648acf0a6a61ea917703dd0fd1f5", AppConstants.ADMOB_CONFIG_KEY, val);
                        continue;
                    }
                    if (key.equals(AppConstants.MAX_CONFIG_KEY)) {
                        ServiceLocator.getEventManager().pushEventWithData(EventType.MaxMgr, "b8b1648acf0a6a61ea917703dd0fd1f5", AppConstants.MAX_CONFIG_KEY, val);
                        continue;
                    }
                    // Unlike the keys above, this one has no continue, so after its event is
                    // pushed it also goes into the data list.
                    if (key.equals(AppConstants.MORE_PAY_CONFIG_KEY)) {
                        ServiceLocator.getEventManager().pushEventWithData(EventType.MorePayMgr, "b8b1648acf0a6a61ea917703dd0fd1f5", AppConstants.MORE_PAY_CONFIG_KEY, val);
                    }
                    // Every key reaching here is listed; when valI is null only mKey is set here.
                    GSDFBCData firebaseData = new GSDFBCData();
                    firebaseData.mKey = key;
                    if (valI != null) {
                        firebaseData.mSource = source;
                        int v1 = StringUtils.getSuffixType(key);
                        firebaseData.mDataType = v1;
                        firebaseData.mValue = val;
                    }
                    firebaseDataList.addData(firebaseData);
                }
            }
            // Called on every pass while adHelper is set, with null when the resource flag is off.
            GSDAppActivity.sendFirebaseList(firebaseDataList);
            if (!isDynamic) {
                // getLong reads through the adapter registered in the manager, not necessarily
                // this instance, and a missing key gives 0, which takes the else branch. Mode 3
                // posts activity action 4 to the thread helper; any other value dispatches
                // GooglePlayCore only if something is registered for it.
                if (getLong(AppConstants.STARTUP_MODE_KEY) == 3L) {
                    GSDActivityHelper activityHelper = ServiceLocator.getActivityHelper();
                    ServiceLocator.getThreadHelper().post(new ActivityActionRunnable(activityHelper, 4));
                } else {
                    EventManager eventManager = ServiceLocator.getEventManager();
                    EventType eventType = EventType.GooglePlayCore;
                    if (eventManager.isRegistered(eventType, "d0f3b027f3fb5f40cc3e790999d28d13")) {
                        eventManager.dispatchEvent(eventType, "d0f3b027f3fb5f40cc3e790999d28d13", null, null, null);
                    }
                }
            }
        }
    }

    /** Wakes the threads waiting for the start-up of the Firebase adapter (trackingEnabled set). */
    public final synchronized void notifyReady() {
        // notifyAll needs this object's monitor, which synchronized provides, and it wakes only
        // threads waiting on this same instance.
        notifyAll();
    }
}
