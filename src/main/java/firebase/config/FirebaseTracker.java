/*
 * Forwards ad revenue, consent-popup results, generic events and user properties to Firebase
 * Analytics, and reports aggregated ad revenue. onGameEvent routes incoming game events either to
 * trackAdRevenue or to logEvent, which sends events, while user properties go straight to the
 * analytics instance. Revenue is handled in one of two modes. It either accumulates in shared
 * preferences until it reaches one cent, or it is handed to the EventTracker for each matching
 * revenue config. The mode is chosen on the first call that finds it unset and is kept in the
 * shared AnalyticsConfigHolder. Nothing reaches Firebase while the analytics field is null, though
 * debug logging still runs.
 */
package firebase.config;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import app.analytics.config.AnalyticsConfigHolder;
import app.device.DeviceSettings;
import app.device.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.event.GSDEvent;
import com.norbenor.model.GSDAnalyticsConfig;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import analytics.EventTracker;

import constants.AppConstants;

import notification.EventHandler;

import java.util.List;

import up.ServiceLocator;

public final class FirebaseTracker extends RemoteConfigHelper implements EventHandler {
    public static FirebaseTracker instance;
    /**
     * While this is null, logEvent and the user-property cases of onGameEvent drop their data
     * without error.
     */
    public FirebaseAnalytics analytics;

    public FirebaseTracker() {
        logVersionName("gsd_firebase", "com.norbenor.firebase.core.BuildConfig");
    }

    @Override
    public final void trackAdRevenue(GSDAdInfo ainfo) {
        // One bundle is built and logged for both the impression and the revenue event, so both
        // carry the same value, currency, platform and optional fields; empty optional fields are
        // left out.
        final Bundle params = new Bundle();
        double revenue = ainfo.mRevenue;
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, ainfo.mAdPlatform);
        if (!StringUtils.isEmpty(ainfo.adSourceName))
            params.putString("ad_source", ainfo.adSourceName);
        if (!StringUtils.isEmpty(ainfo.mNetWorkId))
            params.putString("adNetwork", ainfo.mNetWorkId);
        if (!StringUtils.isEmpty(ainfo.mFormat))
            params.putString(FirebaseAnalytics.Param.AD_FORMAT, ainfo.mFormat);
        if (!StringUtils.isEmpty(ainfo.adUnitId))
            params.putString("ad_unit_name", ainfo.adUnitId);
        // ad_impression is sent for every platform except exactly "admob", and mAdPlatform must be
        // non-null here; the revenue event below is sent for all platforms.
        if (ainfo.mAdPlatform.equals("admob") == false)
            logEvent(params, "ad_impression");
        logEvent(params, AppConstants.AD_REVENUE_EVENT);
        AnalyticsConfigHolder configHolder = ServiceLocator.getAnalyticsConfigHolder();
        // 4: accumulate revenue locally, 5: report it through the configured revenue events
        if (configHolder.revenueTrackingState != 4 && configHolder.revenueTrackingState != 5) {
            // Decided only when the state is neither 4 nor 5. With no config list for the revenue
            // config event, revenue is accumulated locally (4); with a list, even an empty one, it
            // goes through the configs (5). Once set, later calls keep that mode even if the list
            // appears or disappears.
            configHolder.revenueTrackingState = configHolder.getEventList(AppConstants.AD_REVENUE_CONFIG_EVENT) == null ? 4 : 5;
        }
        if (configHolder.revenueTrackingState == 4) {
            final String revenueKey = AppConstants.ACCUMULATED_REVENUE_KEY;
            SharedPreferences preferences = DeviceSettings.getPreferences();
            // The stored running total (0 when preferences are unavailable) plus this revenue,
            // kept as a float. Example: stored 0.004 plus 0.003 gives 0.007, below 0.01, so it is
            // saved; a next 0.005 brings it to 0.012, which is logged as one event, and the store
            // is reset to 0.
            float total = (float) ((preferences != null ? preferences.getFloat(revenueKey, 0.0F) : 0.0F) + revenue);
            double totalValue = total;
            if (totalValue >= 0.01) {
                final Bundle totalParams = new Bundle();
                totalParams.putDouble(FirebaseAnalytics.Param.VALUE, totalValue);
                totalParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                logEvent(totalParams, AppConstants.ACCUMULATED_REVENUE_EVENT);
                DeviceSettings.putFloat(revenueKey, 0.0F);
            } else {
                DeviceSettings.putFloat(revenueKey, total);
            }
        } else {
            EventTracker helper = ServiceLocator.getEventTracker();
            // The list is read again here, so if it is null while the state is already 5, this
            // impression updates no config.
            List<GSDAnalyticsConfig> configs = ServiceLocator.getAnalyticsConfigHolder().getEventList(AppConstants.AD_REVENUE_CONFIG_EVENT);
            if (configs != null) {
                for (int i = 0; i < configs.size(); i++) {
                    GSDAnalyticsConfig config = configs.get(i);
                    // Only active configs (Status 1) with TimeType 103 receive the revenue, and
                    // each is passed to accumulateRevenue twice, with 1 and then 2 as the second
                    // argument.
                    if (config.Status == 1 && config.TimeType == 103) {
                        helper.accumulateRevenue(config, 1, revenue);
                        helper.accumulateRevenue(config, 2, revenue);
                    }
                }
            }
        }
    }

    @Override
    public final void trackCmpPopEvents() {
        // Runs only when the "gsd_google_cmp" adapter is registered; otherwise stored results stay
        // in settings for a later call.
        if (ServiceLocator.getAdapterManager().getAdapter("gsd_google_cmp") != null) {
            final String popSource = DeviceSettings.getStringSetting("cmp_pop_source");
            final String popStatus = DeviceSettings.getStringSetting("cmp_pop_status");
            String popShow = DeviceSettings.getStringSetting("cmp_pop_show");
            // Each stored result is logged at most once, because its setting is overwritten with
            // "" right after logging; both events carry the same stored source.
            if (!StringUtils.isEmpty(popShow)) {
                final Bundle showParams = new Bundle();
                showParams.putString("result", popShow);
                showParams.putString("source", popSource);
                logEvent(showParams, "cmp_pop_show");
                DeviceSettings.putString("cmp_pop_show", "");
            }
            if (!StringUtils.isEmpty(popStatus)) {
                final Bundle statusParams = new Bundle();
                statusParams.putString("action", popStatus);
                statusParams.putString("source", popSource);
                logEvent(statusParams, "cmp_pop_status");
                DeviceSettings.putString("cmp_pop_status", "");
            }
        }

    }

    /**
     * params may be null, as onEvent passes; the call is written to logcat first when debug output
     * is on, and is forwarded only while analytics is set.
     */
    public final void logEvent(Bundle params, String eventName) {
        if (GSDDebug.IsLogcatData()) {
            if (params != null) GSDDebug.LogD("gsd_firebase", "logEvent 1 eventName=", eventName, "; params=", GSDDebug.LogStr(params));
            else GSDDebug.LogD("gsd_firebase", "logEvent 2 eventName=", eventName);
        }
        FirebaseAnalytics firebase = analytics;
        if (firebase != null) {
            firebase.a.zza(eventName, params);
        }
    }

    @Override
    public final void onEvent(String name) {
        logEvent(null, name);
    }

    @Override
    public final void onGameEvent(GSDEvent event) {
        // Action strings are matched exactly and unknown actions are ignored; each case reads its
        // arguments by position from the event.
        switch (event.mEventAction) {
            case "8eab21714c9d50c59a3685ec521c47da":
                GSDAdInfo adInfo = (GSDAdInfo) event.getObject(0);
                trackAdRevenue(adInfo);
                break;
            case "47076e82d3fbe5986145c25e345d23a7":
                String eventName = event.getString(0);
                GSDBundle obj = (GSDBundle) event.getObject(1);
                // The GSDBundle is copied before logging; a missing bundle object logs the event
                // with null params.
                Bundle bundle = (obj != null) ? (Bundle)obj.copyBundle() : null;
                logEvent(bundle, eventName);
                break;
            case "51111c7a8981dd6a56db72f322b528a1":
                String propertyName = event.getString(0);
                String value = event.getString(1);
                if (analytics != null)
                    analytics.a.zzb(propertyName, value);
                break;
            case "1ea1cfef15c025e18f2d3894a2eaff46":
                GSDBundle fbcData = (GSDBundle) event.getObject(0);
                // Every non-null entry is set as a user property using its toString() form, and
                // null values are skipped. Any exception while iterating is logged and ends the
                // loop, keeping the properties already set.
                BaseBundle firebaseBundle = fbcData.bundle;
                if(firebaseBundle != null) {
                    try {
                        if(analytics != null) {
                            for (String s : firebaseBundle.keySet()) {
                                Object value2 = firebaseBundle.get(s);
                                if (value2 != null) analytics.a.zzb(s, value2.toString());
                            }
                        }
                    } catch (Exception e) {
                        GSDDebug.LogE("gsd_cyrelio", e);
                    }
                }
                break;
            default:
                break;
        }
    }

}
